package app.ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Parcelable saved state that holds an {@link SimpleArrayMap} of String→{@link Bundle}
 * entries.
 */
public class BundleMapSavedState extends AbsSavedState {

    /** The state map: key → Bundle. */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Using ClassLoaderCreator lets the framework pass a loader through to the constructor, so
     * Bundle contents can be unparcelled with it.
     */
    public static final Parcelable.Creator<BundleMapSavedState> CREATOR =
            new ClassLoaderCreator<BundleMapSavedState>() {

                @Override
                public BundleMapSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new BundleMapSavedState(in, loader);
                }

                @Override
                public BundleMapSavedState createFromParcel(Parcel in) {
                    // When no loader is supplied, null is passed on and the constructor handles
                    // both cases the same way.
                    return new BundleMapSavedState(in, null);
                }

                @Override
                public BundleMapSavedState[] newArray(int size) {
                    return new BundleMapSavedState[size];
                }
            };

    // ---- Constructors -------------------------------------------------------

    /**
     * Deserialises a {@link BundleMapSavedState} from a {@link Parcel}.
     *
     * @param in     the source Parcel
     * @param loader ClassLoader for Bundle deserialisation (nullable)
     */
    public BundleMapSavedState(Parcel in, ClassLoader loader) {
        // The read order must mirror writeToParcel: first the part handled by super, then the
        // count, the keys and the values.
        super(in, loader);

        // The count sizes both arrays. readStringArray and readTypedArray throw if the array
        // length differs from the length that was written.
        int count = in.readInt();

        // Read keys and values into separate arrays, then reconstruct the map
        String[] keys    = new String[count];
        Bundle[] values  = new Bundle[count];

        in.readStringArray(keys);
        in.readTypedArray(values, Bundle.CREATOR);

        // Keys and values are paired by index. A count of zero yields an empty map.
        this.states = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            states.put(keys[i], values[i]);
        }
    }

    // ---- Parcelable ----------------------------------------------------------

    /**
     * Serialises the map into {@code out}.
     *
     * @param out   the target Parcel
     * @param flags flags for {@link Parcel#writeParcelable}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);

        // The entries at indices 0 to count-1 are copied into two parallel arrays that match the
        // layout the constructor reads back.
        int count = states.size();
        out.writeInt(count);

        String[] keys   = new String[count];
        Bundle[] values = new Bundle[count];

        for (int i = 0; i < count; i++) {
            keys[i]   = states.keyAt(i);
            values[i] = states.valueAt(i);
        }

        out.writeStringArray(keys);
        // Each Bundle is written with flags 0, not with the flags the caller passed in.
        out.writeTypedArray(values, 0);
    }

    /** Debug-friendly representation including the state map. */
    @Override
    public String toString() {
        // The identity hash in hex tells instances apart in logs.
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }
}
