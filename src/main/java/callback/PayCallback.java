package callback;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * The answer to an order, by how it is paid: an SDK order (onCNPay), a web page outside the app
 * (onCNH5Pay) or inside it (onURLPay, which also gets its refusals). Other refusals go to
 * onPayFailed with the server's message ("empty_idcard": certification is missing).
 */
public abstract class PayCallback extends ResultCallback<BaseVo> {

    @Override
    public void onSuccess(BaseVo vo) {
        if (vo instanceof PayUrlVo) {
            onURLPay((PayUrlVo) vo);
        } else if (vo != null && !vo.isStateOK()) {
            onPayFailed(vo.getMsg());
        } else if (vo instanceof PayInfoVo) {
            onCNPay((PayInfoVo) vo);
        } else if (vo instanceof PayH5UrlVo) {
            onCNH5Pay((PayH5UrlVo) vo);
        }
    }

    public void onPayFailed(String msg) {
    }

    public void onCNPay(PayInfoVo vo) {
    }

    public void onCNH5Pay(PayH5UrlVo vo) {
    }

    public void onURLPay(PayUrlVo vo) {
    }
}
