/*
 * Builds the "mine" tab from a data-binding layout, attaching MineViewHelper for its bound fields
 * and actions, plus a toolbar that shows only a middle title. Click listeners on the binding send
 * a logout request to the server and open the phone dialer for customer service. onResume
 * refreshes the password note from the cached flag each time the tab comes back into view.
 */
package com.telvovan.patient.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.MineFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.common.LoginHelper;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment {

    private MineFragBinding mineFragBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        mineFragBinding = MineFragBinding.inflate(inflater, container, false);

        MineViewHelper mineViewHelper = new MineViewHelper();
        mineFragBinding.setMineViewHelper(mineViewHelper);

        // Only the middle text slot is used, so the toolbar shows just the title.
        CustomToolbar toolbar = new CustomToolbar(mineFragBinding.getRoot(),ToolbarType.LEFT_NONE,ToolbarType.MIDDLE_TXT,ToolbarType.RIGHT_NONE);
        toolbar.getToolbarTitle().setText(R.string.mine);

        // Logs out locally whether or not the server call succeeds
        mineFragBinding.tvLogout.setOnClickListener(v -> {
            // The request runs on an IO thread and its callbacks arrive on the main thread, so
            // LoginHelper.logout is called from the UI thread whether the call succeeds or fails.
            ApiUtil.getInstance().logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new APISubscriber<JsonObject>() {
                        @Override
                        protected void onFinalError(Throwable e, int errorCode) {
                            logout();
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            logout();
                        }
                    });
        });

        mineFragBinding.layoutCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the number in the dialer app, so the user still has to
                // confirm the call.
                intent.setData(Uri.parse(getString(R.string.custome_serviec_phone_number_uri)));
                startActivity(intent);
            }
        });

        return mineFragBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume so the note updates after returning from the set- or
        // modify-password screens. A set password clears the note, an unset one shows "not set",
        // and any other value leaves the text as it was.
        int isSetPwd = Cache.getUserIsSetPwd();
        // mineFragBinding is set in onCreateView, which runs before onResume, so the binding
        // exists by the time it is read here.
        switch (isSetPwd) {
            case Const.USER_IS_SET_PWD_TRUE:
                mineFragBinding.tvModifyPasswordNote.setText("");
                break;
            case Const.USER_IS_SET_PWD_FALSE:
                mineFragBinding.tvModifyPasswordNote.setText(R.string.not_set);
                break;
        }
    }

    /**
     * Both logout callbacks route through here, so the local sign-out happens in one place.
     */
    private void logout() {
        LoginHelper.logout();
    }
}
