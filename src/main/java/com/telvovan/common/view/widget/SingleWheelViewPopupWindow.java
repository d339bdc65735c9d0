package com.telvovan.common.view.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvovan.common.R;
import com.telvovan.common.util.Utils;
import com.telvovan.common.view.widget.wheelview.AbstractWheelTextAdapter;
import com.telvovan.common.view.widget.wheelview.WheelView;

/**
 * Full-screen popup showing one wheel of strings that reports the highlighted entry to a listener
 * when OK is tapped. Callers supply data with setData, may set a title, unit label and type, and
 * then call showAtLocation with the starting index. Each wheel change stores the new index in
 * mIndex and installs a fresh inner adapter. The adapter's getItem styles the row at mIndex as
 * selected and copies its text into mSelectResult, which the OK handler passes on. Cancel, OK and
 * the back key all dismiss the popup through closePopupWindow.
 */
public class SingleWheelViewPopupWindow extends PopupWindow {
    private TextView mTvUnit;
    private TextView mTvTitle;
    private Context mContext;
    private View mView;
    private WheelView mWheelView;
    private String[] mData;
    /**
     * Index that getItem draws as selected; starts at 0 and is set only by the wheel's changing
     * listener.
     */
    private int mIndex;
    /**
     * Text of the row last drawn at mIndex; stays null until such a row is built.
     */
    private String mSelectResult;

    private ISingleWheelViewPopupWindowListener mSingleWheelViewPopupWindowListener;
    /**
     * Layout variant: the value 10 widens item text to full width and uses smaller text sizes.
     */
    private int mType;

    public SingleWheelViewPopupWindow(final Context context,
                                      ISingleWheelViewPopupWindowListener singleWheelViewPopupWindowListener) {
        this.mContext = context;
        this.mSingleWheelViewPopupWindowListener = singleWheelViewPopupWindowListener;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the layout's root params are ignored, and the popup's size
        // is set explicitly below.
        mView = inflater.inflate(R.layout.layout_single_wheelview_popwindow, null);
        mView.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                closePopupWindow(SingleWheelViewPopupWindow.this);
            }
        });
        mView.findViewById(R.id.tv_popup_ok).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Reports the text that getItem captured for the row at mIndex, which may
                        // be null if no selected row has been drawn yet.
                        mSingleWheelViewPopupWindowListener.onResult(mSelectResult);
                        closePopupWindow(SingleWheelViewPopupWindow.this);
                    }
                });
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvUnit = mView.findViewById(R.id.tv_unit);
        setContentView(mView);
        // Focus lets the popup receive key events, which the back-key listener below depends on
        // together with setFocusableInTouchMode.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePopupWindow(SingleWheelViewPopupWindow.this);
            }
            // Returning false leaves the key event unconsumed, so other handlers still see it.
            return false;
        });

        mView.setFocusableInTouchMode(true);
        mWheelView = mView.findViewById(R.id.wv_show_data);
        mWheelView.setWheelBackground(0);
        mWheelView.setViewAdapter(new SingleWheelViewAdapter(mContext));

        mWheelView.addChangingListener((wheel, oldValue, newValue) -> {
            mIndex = newValue;
            // A new adapter on every change forces the visible rows to rebuild, moving the
            // highlight to the new index.
            mWheelView.setViewAdapter(new SingleWheelViewAdapter(mContext));
        });
    }

    public void setData(String[] data) {
        this.mData = data;
        // getItemsCount reads mData.length, so data must be set before the wheel measures its
        // items.
        mWheelView.setViewAdapter(new SingleWheelViewAdapter(mContext));
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void showAtLocation(View parent, int gravity, int x, int y, int select) {
        // The starting index is applied before showing; the repeated call is skipped when data is
        // null or empty.
        mWheelView.setCurrentItem(select);
        if (mData != null && mData.length != 0) {
            mWheelView.setCurrentItem(select);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface ISingleWheelViewPopupWindowListener {
        void onResult(String selectData);
    }

    /**
     * Dismisses only a window that is currently showing, so repeated cancel, OK or back presses do
     * nothing extra.
     */
    public void closePopupWindow(SingleWheelViewPopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setTitleString(String title) {
        mTvTitle.setText(title);
    }

    public void setUnitRes(int res, boolean isVisibility) {
        if (isVisibility) {
            mTvUnit.setVisibility(View.VISIBLE);
            // res is a string resource id passed to setText(int).
            mTvUnit.setText(res);
        } else {
            mTvUnit.setVisibility(View.GONE);
        }
    }

    public class SingleWheelViewAdapter extends AbstractWheelTextAdapter {

        public SingleWheelViewAdapter(Context context) {
            super(context, R.layout.layout_single_pop_item, 0);

            // Tells the base adapter which view inside layout_single_pop_item receives
            // getItemText.
            setItemTextResource(R.id.tv_item);

        }

        @Override
        public int getItemsCount() {
            return mData.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with "" turns a null entry into the text "null" instead of failing.
            return "" + mData[index];
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // The base adapter inflates or reuses the row and fills its text, and the styling
            // below is reapplied each time.
            View item = super.getItem(index, convertView, parent);
            TextView textView = item.findViewById(R.id.tv_item);
            if (mType == 10) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                textView.setLayoutParams(layoutParams);
            }
            // Example: after scrolling to index 3, row 3 is drawn black at size 18 (16 for type
            // 10) and its text becomes mSelectResult, while the other rows use black_60 at 15.3
            // (13.3 for type 10).
            if (index == mIndex) {

                textView.setTextColor(Utils.getColor(R.color.black));
                textView.setTextSize(mType == 10 ? 16 : 18);
                // Reads back the text that getItemText set, so mSelectResult follows the drawn row
                // rather than reading mData directly.
                mSelectResult = textView.getText().toString();

            } else {
                textView.setTextColor(Utils.getColor(R.color.black_60));
                textView.setTextSize(mType == 10 ? 13.3f : 15.3f);
            }

            return item;
        }
    }
}
