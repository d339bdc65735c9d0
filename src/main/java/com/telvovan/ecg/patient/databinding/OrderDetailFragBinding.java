/*
 * Connects an Order and a presenter to the views of the order detail layout, and keeps them in
 * step through a set of dirty bits. The setters store a value, mark a bit and ask for a rebind.
 * executeBindings later reads and clears the bits under a lock, derives every text, colour,
 * drawable and visibility from the order, and writes them to the views. The order's finished state
 * chooses between two looks: a report-done style and an in-progress style. A click on the report
 * status text goes through a single callback to the presenter, which receives the current order.
 * The static inflate and bind methods create the binding, and bind accepts only a root view that
 * carries the expected layout tag.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.orderdetail.OrderDetailContract;
import com.telvovan.patient.orders.OrdersViewHelper;

public class OrderDetailFragBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout includes no other layouts, so mapBindings receives null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slots (16 to 23) in the
     * mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutError;
    private OrderDetailContract.Presenter mActionHandler;
    /**
     * Bit 1 means the order changed, bit 2 means the action handler changed, and bit 4 means a
     * full rebind. It starts at -1, with all bits set, so hasPendingBindings reports true even
     * before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * The setters write this field outside the lock, and executeBindings and the click callback
     * read it.
     */
    private Order mOrder;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * This is the only click listener. It is attached to reportStatusText during a full rebind and
     * forwards clicks with source id 1.
     */
    private final View.OnClickListener mcallback3;
    public final TextView orderDetailBirthday;
    public final View orderDetailLine0;
    public final View orderDetailLine1;
    public final View orderDetailLine2;
    public final View orderDetailLine3;
    public final TextView orderDetailMeasureTime;
    public final TextView orderDetailName;
    public final TextView orderDetailServiceNumber;
    public final TextView orderDetailSex;
    public final TextView orderDetailStepEndDoctor;
    public final TextView orderDetailStepEndHospital;
    public final ImageView orderDetailStepEndImg;
    public final TextView orderDetailStepEndTime;
    public final ImageView orderDetailStepLineImg;
    public final TextView orderDetailStepStartDoctor;
    public final TextView orderDetailStepStartHospital;
    public final ImageView orderDetailStepStartImg;
    public final TextView orderDetailStepStartTime;
    public final RelativeLayout orderDetailTopLay;
    private final TextView reportStatusText;
    public final View toolBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_top_lay, 16);
        sViewsWithIds.put(R.id.order_detail_line0, 17);
        sViewsWithIds.put(R.id.order_detail_line1, 18);
        sViewsWithIds.put(R.id.order_detail_step_start_img, 19);
        sViewsWithIds.put(R.id.order_detail_line2, 20);
        sViewsWithIds.put(R.id.order_detail_line3, 21);
        sViewsWithIds.put(R.id.layout_error, 22);
        sViewsWithIds.put(R.id.tool_bar, 23);
    }

    /**
     * Casts each slot to its view type, clears the binding tags, marks the root view and schedules
     * the first full bind. bind calls this constructor only after it has checked the root view's
     * tag.
     */
    public OrderDetailFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 is the slot count, indices 0 to 23. Indices 0 to 15 are views tagged for binding, and
        // the rest come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.layoutError = (RelativeLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view. Views found by id (slots 16 to
        // 23) carry no such tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reportStatusText = (TextView) bindings[15];
        this.reportStatusText.setTag(null);
        this.orderDetailBirthday = (TextView) bindings[4];
        this.orderDetailBirthday.setTag(null);
        this.orderDetailLine0 = (View) bindings[17];
        this.orderDetailLine1 = (View) bindings[18];
        this.orderDetailLine2 = (View) bindings[20];
        this.orderDetailLine3 = (View) bindings[21];
        this.orderDetailMeasureTime = (TextView) bindings[5];
        this.orderDetailMeasureTime.setTag(null);
        this.orderDetailName = (TextView) bindings[2];
        this.orderDetailName.setTag(null);
        this.orderDetailServiceNumber = (TextView) bindings[6];
        this.orderDetailServiceNumber.setTag(null);
        this.orderDetailSex = (TextView) bindings[3];
        this.orderDetailSex.setTag(null);
        this.orderDetailStepEndDoctor = (TextView) bindings[9];
        this.orderDetailStepEndDoctor.setTag(null);
        this.orderDetailStepEndHospital = (TextView) bindings[10];
        this.orderDetailStepEndHospital.setTag(null);
        this.orderDetailStepEndImg = (ImageView) bindings[7];
        this.orderDetailStepEndImg.setTag(null);
        this.orderDetailStepEndTime = (TextView) bindings[11];
        this.orderDetailStepEndTime.setTag(null);
        this.orderDetailStepLineImg = (ImageView) bindings[8];
        this.orderDetailStepLineImg.setTag(null);
        this.orderDetailStepStartDoctor = (TextView) bindings[12];
        this.orderDetailStepStartDoctor.setTag(null);
        this.orderDetailStepStartHospital = (TextView) bindings[13];
        this.orderDetailStepStartHospital.setTag(null);
        this.orderDetailStepStartImg = (ImageView) bindings[19];
        this.orderDetailStepStartTime = (TextView) bindings[14];
        this.orderDetailStepStartTime.setTag(null);
        this.orderDetailTopLay = (RelativeLayout) bindings[16];
        this.toolBar = (View) bindings[23];
        this.toolBar.setTag(null);
        // Marks the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Id 1 is passed back as sourceId to _internalCallbackOnClick, which ignores it because
        // there is only one callback.
        this.mcallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 4 rather than ORing it in. Any pending bits 1 and 2 are replaced, but bit 4
     * satisfies both the mask of 5 and the mask of 4 in executeBindings, so everything is rebound
     * anyway.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a half-updated
     * value is never seen.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * These ids match the ids passed to notifyPropertyChanged in the setters. Unknown ids
     * return false so the caller can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.actionHandler:
                setActionHandler((OrderDetailContract.Presenter) variable);
                return true;
            case BR.order:
                setOrder((Order) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the order before it marks bit 1, so the rebind that follows reads the new value. A
     * null order is accepted and hides the detail block on the next bind.
     */
    public void setOrder(Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    public Order getOrder() {
        return this.mOrder;
    }

    /**
     * Bit 2 feeds no view in executeBindings. The handler is read only when the click happens, so
     * a new handler takes effect without any view update.
     */
    public void setActionHandler(OrderDetailContract.Presenter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    public OrderDetailContract.Presenter getActionHandler() {
        return this.mActionHandler;
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does nothing to the views unless bit 1 or bit 4 is set. In that case it derives every value
     * from one snapshot of the order before it writes any view.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A setter call that arrives while the views
        // are being written sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable lineImg = null;
        int sex = 0;
        int orderVisibility = 0;
        String name = null;
        Drawable endImg = null;
        String signCompName = null;
        boolean isEcgTimeNull = false;
        String endDoctorText = null;
        Order order = this.mOrder;
        String applyName = null;
        String signDoctorText = null;
        int finishedVisibility = 0;
        String serviceNumberText = null;
        boolean isApplyNameNull = false;
        String measureTimeText = null;
        String orderNumber = null;
        String ecgTime = null;
        String birthdayText = null;
        int statusColor = 0;
        String sexStr = null;
        String signatoryName = null;
        String applyDoctorText = null;
        String applyTime = null;
        String signTime = null;
        boolean isOrderNumberNull = false;
        String statusText = null;
        boolean isFinished = false;
        OrderDetailContract.Presenter actionHandler = this.mActionHandler;
        String applyCompName = null;
        int age = 0;
        // The mask 5 covers bit 1 (order changed) and bit 4 (full rebind). The later blocks that
        // use the same mask depend on the locals set here.
        if ((5 & dirtyFlags) != 0) {
            // When the order is null, the defaults remain: sex 0, age 0 and null strings. Sex 0
            // later selects the man label.
            if (order != null) {
                sex = order.getSex();
                name = order.getName();
                signCompName = order.getSignCompName();
                applyName = order.getApplyName();
                orderNumber = order.getOrderNumber();
                ecgTime = order.getEcgTime();
                applyTime = order.getApplyTime();
                signTime = order.getSignTime();
                applyCompName = order.getApplyCompName();
                age = order.getAge();
            }
            boolean isOrderNull;
            if (order == null) {
                isOrderNull = true;
            } else {
                isOrderNull = false;
            }
            // The order is passed even when it is null. The boolean returned here decides every
            // finished or in-progress choice that follows: drawables, visibility, colour, status
            // text, the enabled state and the end doctor text.
            isFinished = OrdersViewHelper.isStateFinish(order);
            if ((5 & dirtyFlags) != 0) {
                if (isOrderNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // bit 1024 selects the signing doctor text below
            if ((5 & dirtyFlags) != 0) {
                if (isFinished) {
                    dirtyFlags = dirtyFlags | 16 | 256 | 1024 | 4096 | 16384 | 16777216;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 128 | 512 | 2048 | 8192 | 8388608;
                }
            }
            boolean isMan;
            // Only a sex value of 0 selects R.string.man. Any other value, for example 1 or 2,
            // selects R.string.woman.
            if (sex == 0) {
                isMan = true;
            } else {
                isMan = false;
            }
            if (applyName == null) {
                isApplyNameNull = true;
            } else {
                isApplyNameNull = false;
            }
            if (orderNumber == null) {
                isOrderNumberNull = true;
            } else {
                isOrderNumberNull = false;
            }
            if (ecgTime == null) {
                isEcgTimeNull = true;
            } else {
                isEcgTimeNull = false;
            }
            // The age is added to the label as a number, so an age of 30 gives the birthday label
            // followed by 30. With no order, the age is 0.
            birthdayText = this.orderDetailBirthday.getResources().getString(R.string.order_detail_birthday) + age;
            if (isOrderNull) {
                // The whole detail block collapses when there is no order.
                orderVisibility = View.GONE;
            } else {
                orderVisibility = View.VISIBLE;
            }
            // The finished line and finished step drawables mark the completed report. The
            // progress drawables are used until then.
            if (isFinished) {
                lineImg = DynamicUtil.getDrawableFromResource(this.orderDetailStepLineImg, R.drawable.order_detail_step_finish_line);
            } else {
                lineImg = DynamicUtil.getDrawableFromResource(this.orderDetailStepLineImg, R.drawable.order_detail_step_progress_line);
            }
            if (isFinished) {
                endImg = DynamicUtil.getDrawableFromResource(this.orderDetailStepEndImg, R.drawable.order_detail_step_finish);
            } else {
                endImg = DynamicUtil.getDrawableFromResource(this.orderDetailStepEndImg, R.drawable.order_detail_step_progress);
            }
            if (isFinished) {
                finishedVisibility = View.VISIBLE;
            } else {
                // The end hospital and end time keep their space while the order is unfinished.
                finishedVisibility = View.INVISIBLE;
            }
            // The blue denim colour and the reported text go with a finished order. The bluey grey
            // colour and the reporting text go with an unfinished one.
            if (isFinished) {
                statusColor = DynamicUtil.getColorFromResource(this.reportStatusText, R.color.text_blue_denim);
            } else {
                statusColor = DynamicUtil.getColorFromResource(this.reportStatusText, R.color.text_bluey_grey);
            }
            if (isFinished) {
                statusText = this.reportStatusText.getResources().getString(R.string.order_detail_reported);
            } else {
                statusText = this.reportStatusText.getResources().getString(R.string.order_detail_reporting);
            }
            if ((5 & dirtyFlags) != 0) {
                if (isMan) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (isApplyNameNull) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (isOrderNumberNull) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (isEcgTimeNull) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            if (isMan) {
                sexStr = this.orderDetailSex.getResources().getString(R.string.man);
            } else {
                sexStr = this.orderDetailSex.getResources().getString(R.string.woman);
            }
        }
        // A null order number, ECG time or apply name is replaced with an empty string before it
        // is joined to its label. A null order number therefore shows only the service number
        // label, and an order number of 42 shows the label followed by 42.
        if ((5 & dirtyFlags) != 0) {
            String orderNumberStr;
            if (isOrderNumberNull) {
                orderNumberStr = "";
            } else {
                orderNumberStr = orderNumber;
            }
            String ecgTimeStr;
            if (isEcgTimeNull) {
                ecgTimeStr = "";
            } else {
                ecgTimeStr = ecgTime;
            }
            String applyNameStr;
            if (isApplyNameNull) {
                applyNameStr = "";
            } else {
                applyNameStr = applyName;
            }
            serviceNumberText = this.orderDetailServiceNumber.getResources().getString(R.string.order_detail_service_number) + orderNumberStr;
            measureTimeText = this.orderDetailMeasureTime.getResources().getString(R.string.order_detail_measure_time) + ecgTimeStr;
            applyDoctorText = this.orderDetailStepStartDoctor.getResources().getString(R.string.order_detail_apply_doc) + applyNameStr;
        }
        // Bit 1024 is set only when the order is finished, so the signing doctor label is built
        // only for finished orders. For an unfinished order, signDoctorText stays null and is not
        // used.
        if ((1024 & dirtyFlags) != 0) {
            if (order != null) {
                signatoryName = order.getSignatoryName();
            }
            signDoctorText = this.orderDetailStepEndDoctor.getResources().getString(R.string.order_detail_sign_doc) + signatoryName;
        }
        // A finished order shows the signing doctor text. An unfinished one shows the in-progress
        // string in the same view.
        if ((5 & dirtyFlags) != 0) {
            if (isFinished) {
                endDoctorText = signDoctorText;
            } else {
                endDoctorText = this.orderDetailStepEndDoctor.getResources().getString(R.string.order_detail_in_progress);
            }
        }
        // Writes every derived value in one place. The name, hospitals and times are passed
        // through as they are, with no empty-string replacement.
        if ((5 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(orderVisibility);
            // The status view is enabled only for a finished order. A disabled view does not
            // deliver clicks, so the report can be opened only once it is finished.
            this.reportStatusText.setEnabled(isFinished);
            TextViewBindingAdapter.setText(this.reportStatusText, statusText);
            this.reportStatusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.orderDetailBirthday, birthdayText);
            TextViewBindingAdapter.setText(this.orderDetailMeasureTime, measureTimeText);
            TextViewBindingAdapter.setText(this.orderDetailName, name);
            TextViewBindingAdapter.setText(this.orderDetailServiceNumber, serviceNumberText);
            TextViewBindingAdapter.setText(this.orderDetailSex, sexStr);
            TextViewBindingAdapter.setText(this.orderDetailStepEndDoctor, endDoctorText);
            TextViewBindingAdapter.setText(this.orderDetailStepEndHospital, signCompName);
            // The end hospital and end time share finishedVisibility, so they appear and disappear
            // together with the finished state.
            this.orderDetailStepEndHospital.setVisibility(finishedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.orderDetailStepEndImg, endImg);
            TextViewBindingAdapter.setText(this.orderDetailStepEndTime, signTime);
            this.orderDetailStepEndTime.setVisibility(finishedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.orderDetailStepLineImg, lineImg);
            TextViewBindingAdapter.setText(this.orderDetailStepStartDoctor, applyDoctorText);
            TextViewBindingAdapter.setText(this.orderDetailStepStartHospital, applyCompName);
            TextViewBindingAdapter.setText(this.orderDetailStepStartTime, applyTime);
        }
        // Only a full rebind (bit 4) attaches the listener. This happens once after construction
        // and again on each invalidateAll, and never from setOrder alone.
        if ((4 & dirtyFlags) != 0) {
            this.reportStatusText.setOnClickListener(this.mcallback3);
        }
    }

    /**
     * Reads the handler and the order at click time, so the presenter always gets the current
     * values rather than the ones from the last bind.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OrderDetailContract.Presenter actionHandler;
        Order order;
        boolean actionHandlerJavaLangObjectNull = false;
        actionHandler = this.mActionHandler;
        order = this.mOrder;
        if (actionHandler != null) {
            actionHandlerJavaLangObjectNull = true;
        }
        // When no handler has been set, the click is ignored.
        if (actionHandlerJavaLangObjectNull) {
            // The order passed here can be null if no order has been set.
            actionHandler.toReportUi(order);
        }
    }

    /**
     * Uses the default binding component and defers to the overload that receives the parent and
     * attach settings.
     */
    public static OrderDetailFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent and returns the binding for its
     * root.
     */
    public static OrderDetailFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.order_detail_frag, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks and binds the new root through
     * bind.
     */
    public static OrderDetailFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_detail_frag, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component.
     */
    public static OrderDetailFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout tag string. A view with any other tag, or
     * with a null tag, gets a RuntimeException that includes the tag it found.
     */
    public static OrderDetailFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/order_detail_frag_0".equals(view.getTag())) {
            return new OrderDetailFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
