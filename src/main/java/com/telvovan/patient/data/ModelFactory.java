/*
 * Hands out the user, order, verification-code and app models behind their interfaces. A setter
 * can install a replacement for the first three, and that replacement is then returned on every
 * call. While nothing is installed, each getter call builds a new default instance, and nothing is
 * cached. The app model has no setter, so it is always a new AppModel.
 */
package com.telvovan.patient.data;

import com.telvovan.patient.model.AppModel;
import com.telvovan.patient.model.OrderModel;
import com.telvovan.patient.model.UserModel;
import com.telvovan.patient.model.VerificationCodeModel;
import com.telvovan.patient.model.imodel.IAppModel;
import com.telvovan.patient.model.imodel.IOrderModel;
import com.telvovan.patient.model.imodel.IUserModel;
import com.telvovan.patient.model.imodel.IVerificationCodeModel;

/**
 * 模型工厂, 可通过 setter 替换成具体的实现
 *
 */
public class ModelFactory {

    /**
     * These fields start null. Passing null to a setter later restores the default behaviour.
     */
    private static IUserModel userModel;
    private static IOrderModel orderModel;
    private static IVerificationCodeModel verificationCodeModel;

    public static IUserModel getUserModel() {
        return userModel != null ? userModel : new UserModel();
    }

    public static IOrderModel getOrderModel() {
        return orderModel != null ? orderModel : new OrderModel();
    }

    public static IVerificationCodeModel getVerificationCodeModel() {
        return verificationCodeModel != null ? verificationCodeModel : new VerificationCodeModel();
    }

    public static IAppModel getAppModel() {
        return new AppModel();
    }

    public static void setUserModel(IUserModel userModel) {
        ModelFactory.userModel = userModel;
    }

    public static void setOrderModel(IOrderModel orderModel) {
        ModelFactory.orderModel = orderModel;
    }

    public static void setVerificationCodeModel(IVerificationCodeModel verificationCodeModel) {
        ModelFactory.verificationCodeModel = verificationCodeModel;
    }
}
