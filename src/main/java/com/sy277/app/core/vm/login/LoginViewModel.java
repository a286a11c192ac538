/*
 * Each method hands its arguments unchanged to LoginRepository, so phone numbers, codes and
 * passwords are not checked here. A phone account goes through sendVerificationCode with type 1,
 * then registerByPhone with the code the user received. resetPassword follows a code sent with
 * type 2. While mRepository is null every call does nothing.
 */
package com.sy277.app.core.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.vm.BaseViewModel;

import callback.DataCallback;
import callback.ResultCallback;

import login.LoginRepository;

/**
 * Log in, register, SMS codes and keeping the logged-in user. Calls are dropped while mRepository
 * is null.
 */
public class LoginViewModel extends BaseViewModel<LoginRepository> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void login(String username, String password, ResultCallback<UserInfoVo> callback) {
        if (mRepository != null) {
            mRepository.login(username, password, callback);
        }
    }

    public void registerByUsername(String userName, String password, ResultCallback<UserInfoVo> callback) {
        if (mRepository != null) {
            mRepository.registerByUsername(userName, password, callback);
        }
    }

    public void registerByPhone(String phone, String code, String password, ResultCallback<UserInfoVo> callback) {
        if (mRepository != null) {
            mRepository.registerByPhone(phone, code, password, callback);
        }
    }

    /**
     * type 1 asks for a code to register, 2 for a code to reset the password.
     */
    public void sendVerificationCode(String phone, int type, ResultCallback<VerificationCodeVo> callback) {
        if (mRepository != null) {
            mRepository.sendVerificationCode(phone, type, callback);
        }
    }

    /**
     * resetPassword reports through a DataCallback rather than the ResultCallback the other
     * requests use, so its caller handles a different callback type.
     */
    public void resetPassword(String mobile, String code, String newPassword, DataCallback callback) {
        if (mRepository != null) {
            mRepository.resetPassword(mobile, code, newPassword, callback);
        }
    }

    /**
     * saveUserInfo takes no callback, so the caller cannot tell whether the info was kept; while
     * mRepository is null it is not kept at all.
     */
    public void saveUserInfo(String account, UserInfoVo.DataBean data) {
        if (mRepository != null) {
            mRepository.saveUserInfo(account, data);
        }
    }
}
