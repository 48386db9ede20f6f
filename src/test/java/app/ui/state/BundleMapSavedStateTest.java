/*
 * Checks that BundleMapSavedState survives a trip through a Parcel. A hand-written empty parcel is
 * read through CREATOR, then two Bundles are added, written out and read back again.
 */
package app.ui.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleMapSavedStateTest {

    static BundleMapSavedState readBack(Parcel parcel) {
        // Writing leaves the position at the end, so it is rewound before CREATOR reads. The
        // parcel is recycled afterwards and must not be used again.
        parcel.setDataPosition(0);
        BundleMapSavedState state = BundleMapSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return state;
    }

    @Test
    public void keysAndBundlesComeBackThroughTheParcel() {
        // An empty state, as a Parcel holds one: no super state and no entries.
        Parcel empty = Parcel.obtain();
        // The fields are written in the order CREATOR reads them: a null super state, a zero int,
        // an empty key array and an empty Bundle array.
        empty.writeParcelable(null, 0);
        empty.writeInt(0);
        empty.writeStringArray(new String[0]);
        empty.writeTypedArray(new Bundle[0], 0);
        BundleMapSavedState state = readBack(empty);
        assertEquals(0, state.states.size());

        Bundle first = new Bundle();
        first.putString("text", "one");
        Bundle second = new Bundle();
        second.putInt("number", 2);
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        BundleMapSavedState copy = readBack(parcel);
        assertEquals(2, copy.states.size());
        assertEquals("one", copy.states.get("first").getString("text"));
        assertEquals(2, copy.states.get("second").getInt("number"));
    }
}
