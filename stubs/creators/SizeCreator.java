package creators;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import intent.IntentSenderRequest;

/**
 * Stand-in for the library's shared Parcelable creator; the int chose the class it made, here
 * always IntentSenderRequest.
 */
public final class SizeCreator implements Parcelable.Creator<IntentSenderRequest> {
    public SizeCreator(int kind) {
    }

    // In the order IntentSenderRequest.writeToParcel writes: sender, intent, flags, flagValues
    @Override
    public IntentSenderRequest createFromParcel(Parcel in) {
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
        Intent intent = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
        int flags = in.readInt();
        return new IntentSenderRequest(sender, intent, flags, in.readInt());
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
