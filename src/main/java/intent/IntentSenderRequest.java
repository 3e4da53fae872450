/*
 * Parcelable request that carries an IntentSender, an Intent and two int fields. writeToParcel
 * writes the sender, the intent, flags and flagValues in that fixed order. The CREATOR must read
 * them back in the same order.
 */
package intent;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import creators.SizeCreator;

import runtime.Checks;

public final class IntentSenderRequest implements Parcelable {
    /**
     * Rebuilds instances from a parcel; it must mirror the field order used in writeToParcel.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new SizeCreator(8);
    public final Intent intent;
    public final int flags;
    public final int flagValues;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flags = i;
        this.flagValues = i2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // dest must not be null.
        Checks.checkNotNull("dest", parcel);
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.flagValues);
    }
}
