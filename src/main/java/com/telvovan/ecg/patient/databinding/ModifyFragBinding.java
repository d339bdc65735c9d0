/*
 * Binds the password-change layout to a ModifyPasswordViewHelper in both directions. Three edit
 * fields show the helper's currentPassword, newPassword and confirmPassword observable strings,
 * and text watchers write every edit back into the matching field. A change to the helper or to
 * one of its fields sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose bits are set, including
 * the confirm button's enabled state (from canModify) and its click handler (modifyPassword). The
 * static inflate and bind methods create instances, and bind checks the root view's layout tag
 * first.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.modifypassword.ModifyPasswordViewHelper;

public class ModifyFragBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps four view ids to slots 5 to 8 of the bindings array, so mapBindings finds those views by
   * id rather than by a binding tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_password_title, 5);
        sViewsWithIds.put(R.id.tv_new_password_title, 6);
        sViewsWithIds.put(R.id.tv_confirm_password_title, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
  }
  // views
  public final Button btnConfirm;
  public final EditText etConfirmPassword;
  /**
   * Root layout, held only so its tag can be cleared in the constructor; mboundView1 shows
   * currentPassword and mboundView2 shows newPassword.
   */
  private final LinearLayout mboundView0;
  private final EditText mboundView1;
  private final EditText mboundView2;
  public final View toolBar;
  public final TextView tvConfirmPasswordTitle;
  public final TextView tvNewPasswordTitle;
  public final TextView tvPasswordTitle;
  // variables
  private OnClickListenerImpl mAndroidViewOnClick;
  private ModifyPasswordViewHelper mViewHelper;
  /**
   * Copies the confirm field's current text into viewHelper.confirmPassword, read from mViewHelper
   * at the moment of the edit; if the helper or that field is null the edit is dropped.
   */
  private InverseBindingListener etConfirmPasswordChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewHelper.confirmPassword.get()
          String callbackArg_0 = null;
          // viewHelper.confirmPassword != null
          boolean viewHelperConfirmPasswordJavaLangObjectNull = false;
          // viewHelper
          ModifyPasswordViewHelper viewHelper = mViewHelper;
          // viewHelper != null
          boolean viewHelperJavaLangObjectNull = false;


          callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);

          viewHelperJavaLangObjectNull = (viewHelper) != (null);
          if (viewHelperJavaLangObjectNull) {


              viewHelperConfirmPasswordJavaLangObjectNull = (viewHelper.confirmPassword) != (null);
              if (viewHelperConfirmPasswordJavaLangObjectNull) {





                  viewHelper.confirmPassword.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same as etConfirmPasswordChanged, but copies mboundView1's text into
   * viewHelper.currentPassword.
   */
  private InverseBindingListener mboundView1Changed = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewHelper.currentPassword.get()
          String callbackArg_0 = null;
          // viewHelper.currentPassword != null
          boolean viewHelperCurrentPasswordJavaLangObjectNull = false;
          // viewHelper
          ModifyPasswordViewHelper viewHelper = mViewHelper;
          // viewHelper != null
          boolean viewHelperJavaLangObjectNull = false;


          callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);

          viewHelperJavaLangObjectNull = (viewHelper) != (null);
          if (viewHelperJavaLangObjectNull) {


              viewHelperCurrentPasswordJavaLangObjectNull = (viewHelper.currentPassword) != (null);
              if (viewHelperCurrentPasswordJavaLangObjectNull) {





                  viewHelper.currentPassword.set(((String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Same again, copying mboundView2's text into viewHelper.newPassword.
   */
  private InverseBindingListener mboundView2Changed = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewHelper.newPassword.get()
          String callbackArg_0 = null;
          // viewHelper.newPassword != null
          boolean viewHelperNewPasswordJavaLangObjectNull = false;
          // viewHelper
          ModifyPasswordViewHelper viewHelper = mViewHelper;
          // viewHelper != null
          boolean viewHelperJavaLangObjectNull = false;


          callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);

          viewHelperJavaLangObjectNull = (viewHelper) != (null);
          if (viewHelperJavaLangObjectNull) {


              viewHelperNewPasswordJavaLangObjectNull = (viewHelper.newPassword) != (null);
              if (viewHelperNewPasswordJavaLangObjectNull) {





                  viewHelper.newPassword.set(((String) (callbackArg_0)));
              }
          }
      }
  };

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModifyFragBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the number of observable slots, matching the localFieldIds 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3);
    // Nine entries: indices 0 to 4 come from tagged views, and 5 to 8 from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnConfirm = (Button) bindings[4];
    // Views found through binding tags have those tags cleared once stored; the three title
    // TextViews, found by id, keep theirs.
    this.btnConfirm.setTag(null);
    this.etConfirmPassword = (EditText) bindings[3];
    this.etConfirmPassword.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.toolBar = (View) bindings[8];
    this.toolBar.setTag(null);
    this.tvConfirmPasswordTitle = (TextView) bindings[7];
    this.tvNewPasswordTitle = (TextView) bindings[6];
    this.tvPasswordTitle = (TextView) bindings[5];
    setRootTag(root);
    // Sets bit 0x10, so the first executeBindings runs every view update, including attaching the
    // text watchers that no other bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces rather than ORs the flags. Every mask tested in executeBindings (0x1f,
            // 0x18, 0x19, 0x10, 0x1a, 0x1c) contains 0x10, so this single bit is enough to refresh
            // every view.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any change until executeBindings takes and clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        // The same id that setViewHelper passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows this layout has no such variable.
        case BR.viewHelper :
          setViewHelper((ModifyPasswordViewHelper) variable);
          break;
        default:
          variableSet = false;
          break;
        }
    return variableSet;
  }

  /**
   * Bit 0x8 is part of every mask except the watcher mask 0x10, so a new helper re-reads all three
   * texts, re-registers their observers, and recomputes the button's enabled state and click
   * target.
   */
  public void setViewHelper(ModifyPasswordViewHelper ViewHelper) {
    // Only the flag update is done under the lock; the reference itself is assigned before it.
    this.mViewHelper = ViewHelper;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewHelper);
    super.requestRebind();
  }
  public ModifyPasswordViewHelper getViewHelper() {
    return mViewHelper;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 confirmPassword, 1 currentPassword,
    // 2 newPassword. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmPassword((android.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeCurrentPassword((android.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeNewPassword((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfirmPassword(android.databinding.ObservableField<String> ConfirmPassword, int fieldId) {
    switch (fieldId) {
      // Only BR._all (the whole value changed) marks the field dirty. Any other id is ignored
      // and returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  /**
   * As for confirmPassword, but a whole-value change sets bit 0x2.
   */
  private boolean onChangeCurrentPassword(android.databinding.ObservableField<String> CurrentPassword, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
    }
    return false;
  }
  /**
   * As for confirmPassword, but a whole-value change sets bit 0x4.
   */
  private boolean onChangeNewPassword(android.databinding.ObservableField<String> NewPassword, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a change that arrives during
    // this pass sets fresh bits for the next rebind instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewHelper.confirmPassword.get()
    String viewHelperConfirmPasswordGet = null;
    // viewHelper.canModify(viewHelper.currentPassword.get(), viewHelper.newPassword.get(), viewHelper.confirmPassword.get())
    boolean viewHelperCanModifyViewHelperCurrentPasswordGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet = false;
    // viewHelper.newPassword
    android.databinding.ObservableField<String> viewHelperNewPassword = null;
    // viewHelper.currentPassword.get()
    String viewHelperCurrentPasswordGet = null;
    // viewHelper.modifyPassword(view)
    android.view.View.OnClickListener viewHelperModifyPasswordAndroidViewViewOnClickImpl = null;
    // viewHelper.confirmPassword
    android.databinding.ObservableField<String> viewHelperConfirmPassword = null;
    // viewHelper.newPassword.get()
    String viewHelperNewPasswordGet = null;
    // viewHelper
    ModifyPasswordViewHelper viewHelper = mViewHelper;
    // viewHelper != null
    boolean viewHelperJavaLangObjectNull = false;
    // viewHelper.currentPassword
    android.databinding.ObservableField<String> viewHelperCurrentPassword = null;

    // 0x1f spans all five bits, so any change at all re-reads the helper and its three fields.
    if ((dirtyFlags & 0x1fL) != 0) {



        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {


            viewHelperConfirmPassword = viewHelper.confirmPassword;
            viewHelperCurrentPassword = viewHelper.currentPassword;
            viewHelperNewPassword = viewHelper.newPassword;
        }
        // Points each slot at the field object the helper holds now, so a replaced field or a new
        // helper is observed in place of the old one; with no helper each slot gets null.
        updateRegistration(0, viewHelperConfirmPassword);
        updateRegistration(1, viewHelperCurrentPassword);
        updateRegistration(2, viewHelperNewPassword);


        if (viewHelperConfirmPassword != null) {
            // read viewHelper.confirmPassword.get()
            viewHelperConfirmPasswordGet = viewHelperConfirmPassword.get();
        }
        if (viewHelperCurrentPassword != null) {
            // read viewHelper.currentPassword.get()
            viewHelperCurrentPasswordGet = viewHelperCurrentPassword.get();
        }
        if (viewHelperNewPassword != null) {
            // read viewHelper.newPassword.get()
            viewHelperNewPasswordGet = viewHelperNewPassword.get();
        }

                // The enabled flag defaults to false, so with no helper the button stays disabled.
                // With a helper, canModify may still receive null for any field that is itself
                // null.
                if (viewHelper != null) {
                    // read viewHelper.canModify(viewHelper.currentPassword.get(), viewHelper.newPassword.get(), viewHelper.confirmPassword.get())
                    viewHelperCanModifyViewHelperCurrentPasswordGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet = viewHelper.canModify(viewHelperCurrentPasswordGet, viewHelperNewPasswordGet, viewHelperConfirmPasswordGet);
                }
        // The click target depends only on the helper, so it is rebuilt only for bits 0x8 or 0x10.
        // For example, typing in a field sets only 0x1, 0x2 or 0x4, and 0x18 masks that to zero.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewHelper != null) {
                    // read viewHelper.modifyPassword(view)
                    viewHelperModifyPasswordAndroidViewViewOnClickImpl = (((mAndroidViewOnClick == null) ? (mAndroidViewOnClick = new OnClickListenerImpl()) : mAndroidViewOnClick).setValue(viewHelper));
                }
        }
    }
    if ((dirtyFlags & 0x1fL) != 0) {

        // Recomputed on any bit: typing one character into the confirm field sets 0x1, 0x1 & 0x1f
        // is nonzero, and canModify runs again with the new text.
        this.btnConfirm.setEnabled(viewHelperCanModifyViewHelperCurrentPasswordGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Gets null when there is no helper, because setValue returns null for a null helper.
        this.btnConfirm.setOnClickListener(viewHelperModifyPasswordAndroidViewViewOnClickImpl);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // 0x19 covers a confirmPassword change (0x1), a new helper (0x8) or a full invalidation
        // (0x10); the other two fields use 0x1a and 0x1c in the same way.
        TextViewBindingAdapter.setText(this.etConfirmPassword, viewHelperConfirmPasswordGet);
    }
    // Watchers are attached only on a full invalidation. They read mViewHelper when text changes,
    // so swapping the helper later does not require reattaching them.
    if ((dirtyFlags & 0x10L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1Changed);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2Changed);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewHelperCurrentPasswordGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewHelperNewPasswordGet);
    }
  }
  /**
   * One reusable listener whose target helper is swapped by setValue. setValue returns null for a
   * null helper so that no listener is installed, and onClick forwards the clicked view to
   * modifyPassword.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ModifyPasswordViewHelper value;
    public OnClickListenerImpl setValue(ModifyPasswordViewHelper value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.modifyPassword(arg0); 
    }
  }
	/**
	 * Uses the default binding component and lets DataBindingUtil inflate modify_frag into the
	 * given parent.
	 */
	public static ModifyFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ModifyFragBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.modify_frag, root, attachToRoot, component);
	}
	public static ModifyFragBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ModifyFragBinding inflate(LayoutInflater inflater,
			DataBindingComponent component) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.modify_frag, null, false), component);
	}
	public static ModifyFragBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ModifyFragBinding bind(View view, DataBindingComponent component) {
		// The root must carry this layout's tag; for example, a view inflated from another layout
		// fails here with a RuntimeException that names the tag it found.
		if (!"layout/modify_frag_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	return new ModifyFragBinding(component, view);
  }
/* flag mapping
    flag 0 (0x1L): viewHelper.confirmPassword
    flag 1 (0x2L): viewHelper.currentPassword
    flag 2 (0x4L): viewHelper.newPassword
    flag 3 (0x8L): viewHelper
    flag 4 (0x10L): null
flag mapping end*/
}
