/*
 * Rebuilds an object type whose fields are ignored. It moves the parcel past the stored object and
 * then returns a new instance from the supplied factory, so no stored value reaches that instance.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.leanback.transition.d;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The creator of an EmptyParcelable: skips every field of the object and builds the type.
 */
public final class EmptyParcelCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public EmptyParcelCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = d.S(parcel);
        // Each pass reads one header int, which already moves the position forward by 4, and hands
        // that int to d.Q; the loop stops once the position reaches the end value from d.S.
        while (parcel.dataPosition() < end) {
            d.Q(parcel, parcel.readInt());
        }
        d.u(parcel, end);
        // The instance comes from the factory alone, and nothing read above is passed to it.
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
