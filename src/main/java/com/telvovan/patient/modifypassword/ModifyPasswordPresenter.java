/*
 * Sends a password change through the user model and passes the outcome to the view. The request
 * runs on the IO scheduler and its callbacks run on the main thread. Every subscription goes into
 * one CompositeSubscription, so destroy cancels them all together. The model comes from
 * ModelFactory unless setUserModel replaces it.
 */
package com.telvovan.patient.modifypassword;

import com.telvovan.patient.common.Cache;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IUserModel;

import org.androidannotations.annotations.EBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class ModifyPasswordPresenter implements ModifyPasswordContract.Presenter {

    private ModifyPasswordContract.View modifyPasswordView;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private IUserModel userModel = ModelFactory.getUserModel();

    public void setModifyPasswordView(ModifyPasswordContract.View modifyPasswordView) {
        this.modifyPasswordView = modifyPasswordView;
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // After this the composite stays unsubscribed, so any later modifyPassword call is
        // cancelled as soon as its subscription is added.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void modifyPassword(String currentPassword, String newPassword, String confirmPassword) {
        // Progress is shown before subscribing and is hidden again on both the success path and
        // the error path.
        modifyPasswordView.setProgress(true);
        Subscription subscription = userModel.modifyPassword(currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {
                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        modifyPasswordView.onModifyPasswordFailed();
                        modifyPasswordView.setProgress(false);
                    }

                    @Override
                    public void onNext(User user) {
                        // The token from the returned User is saved in Cache before the view is
                        // told of success.
                        Cache.saveUserToken(user.getToken());
                        modifyPasswordView.onModifyPasswordSuccess();
                        modifyPasswordView.setProgress(false);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Package-private hook that swaps in another IUserModel; each request reads the field, so it
     * takes effect from the next modifyPassword call.
     */
    void setUserModel(IUserModel userModel) {
        this.userModel = userModel;
    }
}
