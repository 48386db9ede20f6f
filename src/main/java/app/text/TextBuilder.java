package app.text;

/**
 * Joins the parts of an address, such as the tel:, sms: and store links the dialogs open.
 *
 * Usage:
 *   TextBuilder.of("tel:").append(code).toString()
 */
public final class TextBuilder {

    public final StringBuilder text;

    public TextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static TextBuilder of(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
