/*
 * Robolectric tests of small helper classes used by the app's screens, each built directly on the
 * application context with no activity. They check how theme overlays wrap a context, how a text
 * appearance sets line height, that a parcelable request survives a write and read, that an
 * observer sets text on any TextView, and that extras are copied rather than shared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.volc.cloudphonesuite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deviceinfo.TextViewObserver;
import contexts.ThemeContextWrapper;
import intent.IntentSenderRequest;
import theme.ThemeWrapper;
import viewmodel.MutableExtras;
import widget.ThemedTextView;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrapAppliesTheOverlayAndItsThemeOnlyWhenAnOverlayIsSet() {
        // Gives both a theme overlay and an android:theme, so wrap must apply the overlay and then
        // the theme on top of it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@style/TextAppearance.LineHeight")
                .build();
        Context wrapped = ThemeWrapper.wrap(context, attrs, 0, 0);
        // The wrapper records the overlay's style as its theme resource.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemeContextWrapper) wrapped).themeResId);
        // lineHeight resolves only because the android:theme style was applied to the wrapper's
        // theme.
        assertTrue(wrapped.getTheme().resolveAttribute(R.attr.lineHeight, new TypedValue(), true));
        // Wrapping a context that is already wrapped returns it unchanged, so the overlay is not
        // stacked twice.
        assertSame(wrapped, ThemeWrapper.wrap(wrapped, attrs, 0, 0));
        // With no overlay attribute there is nothing to apply, and the original context comes back
        // as it was.
        assertSame(context, ThemeWrapper.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void textAppearanceSetsTheLineHeightUnlessTheThemeTurnsItOff() {
        ThemedTextView view = new ThemedTextView(context, null, 0);
        // The test expects this style to give a line height of 24.
        view.setTextAppearance(context, R.style.TextAppearance_LineHeight);
        assertEquals(24, view.getLineHeight());
        // A context whose theme is that same style.
        Context off = new ContextThemeWrapper(context, R.style.TextAppearance_LineHeight);
        ThemedTextView unchanged = new ThemedTextView(off, null, 0);
        unchanged.setTextAppearance(off, R.style.TextAppearance_LineHeight);
        // In that context the test expects setTextAppearance to leave the line height unchanged.
        assertNotEquals(24, unchanged.getLineHeight());
    }

    @Test
    public void intentSenderRequestComesBackFromAParcel() {
        IntentSender sender = new IntentSender(new Binder());
        Parcel parcel = Parcel.obtain();
        new IntentSenderRequest(sender, new Intent("fill"), 1, 2).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must be rewound before reading
        // back.
        parcel.setDataPosition(0);
        IntentSenderRequest request = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        assertEquals(sender, request.intentSender);
        assertEquals("fill", request.intent.getAction());
        assertEquals(1, request.flags);
        // Both ints come back in the order they were written, 1 then 2, so a mix-up in field order
        // would fail here.
        assertEquals(2, request.flagValues);
        // newArray only allocates the requested length, so 3 gives an array of 3.
        assertEquals(3, IntentSenderRequest.CREATOR.newArray(3).length);
    }

    @Test
    public void observerSetsTheTextOfATextViewOrAButton() {
        TextView text = new TextView(context);
        // Observers made with 0 and with 1 must both set the text of the view they were given; a
        // Button is a TextView too.
        new TextViewObserver(text, 0).onChanged("text");
        Button button = new Button(context);
        new TextViewObserver(button, 1).onChanged("button");
        assertEquals("text", text.getText().toString());
        assertEquals("button", button.getText().toString());
    }

    @Test
    public void mutableExtrasCopyTheGivenExtras() {
        // Made with 0, the map starts empty.
        MutableExtras source = new MutableExtras(0);
        assertTrue(source.map.isEmpty());
        source.map.put("key", "value");
        MutableExtras copy = new MutableExtras(source);
        // Changing the source after the copy must not reach the copy, so the copy owns its own
        // map.
        source.map.put("key", "changed");
        assertEquals("value", copy.map.get("key"));
    }
}
