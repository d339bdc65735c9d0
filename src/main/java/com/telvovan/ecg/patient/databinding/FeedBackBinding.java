/*
 * Keeps a feedback EditText, a length label and a submit button in step with a FeedBackViewHelper
 * in both directions. Typing flows through etFeedBackContentAttrChanged into helper.content;
 * because that field is observed in slot 0, onFieldChange marks bit 0x1 and the next
 * executeBindings recomputes canSubmit and getContentLength from the new text. Setting the helper
 * (bit 0x2) also rebuilds the submit click listener, and only a full invalidate (bit 0x4) installs
 * the text watcher. All view updates are driven from the one mDirtyFlags word, guarded by
 * synchronized(this).
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class FeedBackBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found by id; slots 0 to 3 are the root, the edit text, the
        // length label and the button, located by tag.
        sViewsWithIds.put(R.id.layout_count, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText etFeedBackContent;
    public final android.widget.LinearLayout layoutCount;
    public final android.view.View line1;
    private final android.widget.TextView contentLengthView;
    private final android.widget.Button submitButton;
    public final android.view.View toolBar;
    // variables
    private com.telvovan.patient.feedback.FeedBackViewHelper mFeedBackViewHelper;
    // listeners
    private OnClickListenerImpl mFeedBackViewHelperSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etFeedBackContentAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once installed: it reads the current text and writes it into
        // helper.content. The set then comes back through onFieldChange as bit 0x1, which
        // refreshes the length label and the button state.
        @Override
        public void onChange() {
            // Inverse of feedBackViewHelper.content.get()
            //         is feedBackViewHelper.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFeedBackContent);
            // localize variables for thread safety
            com.telvovan.patient.feedback.FeedBackViewHelper feedBackViewHelper = mFeedBackViewHelper;
            boolean feedBackViewHelperContentJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> feedBackViewHelperContent = null;


            // The same flag is reused for both null checks, so content is written only when both
            // the helper and its content field exist; otherwise the typed text is dropped.
            feedBackViewHelperContentJavaLangObjectNull = (feedBackViewHelper) != (null);
            if (feedBackViewHelperContentJavaLangObjectNull) {


                feedBackViewHelperContentJavaLangObjectNull = (feedBackViewHelper.content) != (null);
                if (feedBackViewHelperContentJavaLangObjectNull) {




                    feedBackViewHelperContent = feedBackViewHelper.content;

                    feedBackViewHelperContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 content field changed, 0x2 helper replaced, 0x4 full rebind; the masks 0x7 and 0x6
     * below test combinations of them.
     */
    private long mDirtyFlags = -1L;
    public FeedBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-field slot, the one that updateRegistration(0,
        // ...) uses for helper.content.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etFeedBackContent = (android.widget.EditText) bindings[1];
        this.etFeedBackContent.setTag(null);
        this.layoutCount = (android.widget.LinearLayout) bindings[4];
        this.line1 = (android.view.View) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLengthView = (android.widget.TextView) bindings[2];
        this.contentLengthView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.toolBar = (android.view.View) bindings[6];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.feedBackViewHelper :
                setFeedBackViewHelper((com.telvovan.patient.feedback.FeedBackViewHelper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFeedBackViewHelper(com.telvovan.patient.feedback.FeedBackViewHelper FeedBackViewHelper) {
        this.mFeedBackViewHelper = FeedBackViewHelper;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read content, re-register it and rebuild the click
            // listener for the new helper.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedBackViewHelper);
        super.requestRebind();
    }
    public com.telvovan.patient.feedback.FeedBackViewHelper getFeedBackViewHelper() {
        return mFeedBackViewHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is helper.content, as registered in executeBindings.
                return onChangeContentFeedB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFeedB(android.databinding.ObservableField<java.lang.String> ContentFeedB, int fieldId) {
        switch (fieldId) {
            // Only a whole-field change (BR._all) marks 0x1 and asks for a rebind; any other field
            // id returns false and is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the helper is null: null text, a null
        // length text, a disabled button and no click listener.
        com.telvovan.patient.feedback.FeedBackViewHelper feedBackViewHelper = mFeedBackViewHelper;
        boolean feedBackViewHelperCanSubmit = false;
        java.lang.String feedBackViewHelperContentLength = null;
        android.view.View.OnClickListener feedBackViewHelperSubmitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> feedBackViewHelperContent = null;
        java.lang.String feedBackViewHelperContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The click listener is rebuilt only when the helper changed or a full rebind is
            // pending, not on mere text changes; one OnClickListenerImpl instance is reused and
            // pointed at the current helper.
            if (((dirtyFlags & 0x6L) != 0) && (feedBackViewHelper != null)) {
                // read FeedBackViewHelper.submit(android.view.View)
                {

                    if (mFeedBackViewHelperSubmitAndroidViewViewOnClickListener == null) {
                        mFeedBackViewHelperSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    feedBackViewHelperSubmitAndroidViewViewOnClickListener = mFeedBackViewHelperSubmitAndroidViewViewOnClickListener.setValue(feedBackViewHelper);
                }
            }


                if (feedBackViewHelper != null) {
                    // read FeedBackViewHelper.content
                    feedBackViewHelperContent = feedBackViewHelper.content;
                }

            // Re-registering on every pass moves the observation to the current helper's content
            // field; with null, slot 0 observes nothing, so a new helper's field is picked up and
            // a replaced one no longer triggers rebinds.
            updateRegistration(0, feedBackViewHelperContent);


                if (feedBackViewHelperContent != null) {
                    // read FeedBackViewHelper.content.get()
                    feedBackViewHelperContentGet = feedBackViewHelperContent.get();
                }


                // Example: after the user types "abc", only bit 0x1 is set, so this block runs
                // with content "abc" and feeds it to canSubmit and getContentLength, while the 0x4
                // and 0x6 blocks below are skipped.
                if (feedBackViewHelper != null) {
                    // read FeedBackViewHelper.canSubmit(content)
                    feedBackViewHelperCanSubmit = feedBackViewHelper.canSubmit(feedBackViewHelperContentGet);
                    // read FeedBackViewHelper.getContentLength(content)
                    feedBackViewHelperContentLength = feedBackViewHelper.getContentLength(feedBackViewHelperContentGet);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the text back into the EditText it may have come from, along with the derived
            // label text and the button state.
            TextViewBindingAdapter.setText(this.etFeedBackContent, feedBackViewHelperContentGet);
            TextViewBindingAdapter.setText(this.contentLengthView, feedBackViewHelperContentLength);
            this.submitButton.setEnabled(feedBackViewHelperCanSubmit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind; the three plain watcher callbacks are null, leaving
            // only the inverse listener that copies the text into helper.content.
            TextViewBindingAdapter.setTextWatcher(this.etFeedBackContent, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), etFeedBackContentAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(feedBackViewHelperSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvovan.patient.feedback.FeedBackViewHelper value;
        public OnClickListenerImpl setValue(com.telvovan.patient.feedback.FeedBackViewHelper value) {
            this.value = value;
            // Returning null for a null helper makes setOnClickListener clear the button's
            // listener instead of holding one whose onClick would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tap forwards the clicked view to the helper that setValue last stored.
            value.submit(arg0);
        }
    }

    public static FeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedBackBinding>inflate(inflater, R.layout.feed_back, root, attachToRoot, bindingComponent);
    }
    public static FeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FeedBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feed_back, null, false), bindingComponent);
    }
    public static FeedBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FeedBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from feed_back carries this tag; any other view makes binding
        // throw.
        if (!"layout/feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedBackBinding(bindingComponent, view);
    }
}
