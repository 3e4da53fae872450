package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bytedance.volc.cloudphonesuite.R;

/**
 * Stand-in for Material's NavigationView: one row per item of its menu (app:menu), the checked
 * one in bold on a tinted background; a tap on a row goes to the item-selected listener.
 */
public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The framework has no public menu class; a popup menu's is an empty one.
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    // Rows are made again each time the view is shown, so they follow the items' checked state.
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (menu != null && visibility == VISIBLE) {
            showItems();
        }
    }

    private void showItems() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            row.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            row.setBackgroundColor(item.isChecked() ? 0x331976D2 : 0);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's result is dropped and no item gets checked here. In Material,
                    // a true result checks a checkable item.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }
}
