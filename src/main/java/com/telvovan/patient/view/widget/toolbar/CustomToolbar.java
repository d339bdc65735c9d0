/*
 * Finds the toolbar view and reveals its back button and title according to the types passed in,
 * keeping references so callers can set text or click handlers. The constructors differ in where
 * the toolbar comes from: a view, an AppCompat delegate, or a toolbar passed in directly. Views
 * are looked up only for LEFT_BACK and MIDDLE_TXT; the other types do nothing. The matching
 * getters therefore return null unless one of those two types was passed.
 */
package com.telvovan.patient.view.widget.toolbar;

import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;

public class CustomToolbar {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private RelativeLayout toolbarBack;
    private View toolBarBackIcon;

    public CustomToolbar(View owner, ToolbarType left, ToolbarType middle, ToolbarType right) {
        toolbar = owner.findViewById(R.id.tool_bar);
        initToolbar(left, middle, right); //左 - 中 - 右三项
    }

    public CustomToolbar(View owner, ToolbarType... toolbarType) {
        toolbar = owner.findViewById(R.id.tool_bar);
        // Each type is handled in the order given. With no types, nothing is shown, and a repeated
        // type just repeats its lookup.
        for (ToolbarType t : toolbarType) {
            initToolbar(t);
        }
    }

    public CustomToolbar(Toolbar toolbar, ToolbarType left, ToolbarType middle, ToolbarType right) {
        this.toolbar = toolbar;
        initToolbar(left, middle, right);
    }

    public CustomToolbar(AppCompatDelegate delegate, ToolbarType left, ToolbarType middle, ToolbarType right) {
        toolbar = delegate.findViewById(R.id.tool_bar);
        initToolbar(left, middle, right);
    }

    /**
     * 初始化 Toolbar ，左 - 中 - 右三项
     */
    private void initToolbar(ToolbarType left, ToolbarType middle, ToolbarType right) {
        switch (left) {
            case LEFT_BACK:
                toolbarBack = toolbar.findViewById(R.id.tool_bar_back);
                toolBarBackIcon = toolbar.findViewById(R.id.tool_bar_back_icon);
                toolbarBack.setVisibility(View.VISIBLE);
                break;
            case LEFT_NONE:
                break;
        }

        // A type given in the wrong slot, for example LEFT_BACK as the middle type, matches no
        // case and is ignored.
        switch (middle) {
            case MIDDLE_TXT:
                toolbarTitle = toolbar.findViewById(R.id.tool_bar_title);
                toolbarTitle.setVisibility(View.VISIBLE);
                break;
        }

        switch (right) {
            case RIGHT_NONE:
                break;
        }
    }

    /**
     * Handles one type whatever its position, so any combination can be shown, unlike the
     * three-slot form.
     */
    private void initToolbar(ToolbarType toolbarType) {
        switch (toolbarType) {
            case LEFT_BACK:
                toolbarBack = toolbar.findViewById(R.id.tool_bar_back);
                toolBarBackIcon = toolbar.findViewById(R.id.tool_bar_back_icon);
                toolbarBack.setVisibility(View.VISIBLE);
                break;
            case LEFT_NONE:
                break;
            case MIDDLE_TXT:
                toolbarTitle = toolbar.findViewById(R.id.tool_bar_title);
                toolbarTitle.setVisibility(View.VISIBLE);
                break;
            case RIGHT_NONE:
                break;
        }
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public RelativeLayout getToolbarBack() {
        return toolbarBack;
    }

    public View getToolBarBackIcon() {
        return toolBarBackIcon;
    }
}
