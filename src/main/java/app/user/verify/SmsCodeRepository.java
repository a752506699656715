/*
 * Requests an SMS verification code for a phone number, returning the account API's Observable as
 * is.
 */
package app.user.verify;

import com.sina.ggt.httpprovider.entity.Result;

import app.user.net.ApiServices;
import io.reactivex.Observable;
import mvp.model.BaseModel;

public class SmsCodeRepository extends BaseModel {
    public Observable<Result<String>> requestSmsCode(String mobilePhone) {
        return ApiServices.getAccountApi().sendSmsCode(mobilePhone);
    }
}
