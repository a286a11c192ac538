/*
 * Shows the PLUS membership purchase screen: it builds a list of payment methods in the order
 * given by PlusDialogHelper.pay_sort, converts the yuan price into other currencies for the
 * card-style methods, and lets the user pick one before buying. Tapping buy checks login, a chosen
 * method and real-name certification, then asks PlusViewModel.vipOrder for an order. Its
 * PayCallback sends the answer to the Alipay or WeChat SDK, an external H5 page, or an in-app
 * BrowserFragment. WeChat app results return as EventBus messages to onEvent and Alipay results
 * through an AliPayCallback, and both success paths end in onPaySucceed.
 */
package com.sy277.app1.core.view.plus

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.databinding.FPlusPurchaseBinding
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.tencent.mmkv.MMKV
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dialog.ListDialog
import callback.AliPayCallback
import callback.PayCallback
import alipay.AliPayHelper
import toast.ToastUtils
import wxpay.WxPayHelper
import event.EventMessage
import event.WxPayResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import w4.UserManager

class PlusPurchaseFragment : BaseFragment<PlusViewModel>() {
    /**
     * Bound in initView; being lateinit, any use of it before initView runs throws.
     */
    lateinit var b: FPlusPurchaseBinding
    /**
     * Set only by pop(), so that an order answer arriving after the screen is leaving does not
     * launch a payment SDK.
     */
    private var isPop: Boolean = false
    lateinit var mAdapter: PlusPayTypeAdapter
    /**
     * These codes are compared with the entries of pay_sort, stored in each PlusPayTypeBean and
     * sent as-is to vipOrder, so they must match the values the order request uses.
     */
    private val PT_ALIPAY = 2   //支付宝
    private val PT_WECHAT = 3   //微信app
    private val PT_MYCARD = 4   //MyCard支付
    private val PT_PAYPAL = 5   //PayPal支付
    private val PT_GASH = 6     //点卡支付
    private val PT_RAZER = 7    //Razer金 点卡支付
    private val PT_WECHAT_H5 = 8 //微信H5
    private val PT_UNIPIN = 51 //UniPin支付
    /**
     * Currency code to price converted from the yuan amount, filled once by setCurrencyAmount; it
     * stays empty when PlusDialogHelper.payRate is null.
     */
    private val map = HashMap<String, Int>()
    /**
     * Zero means no method chosen yet; the buy button refuses any value of zero or below.
     */
    private var payType = 0

    //MYR SGD USD THB TWD HKD VND IDR
    private val molArr = arrayOf("MYR", "SGD", "USD", "THB", "TWD", "HKD", "VND", "IDR")
    /**
     * Shown by the currency dialog when the chosen method is UniPin; every other method that needs
     * a currency choice gets molArr.
     */
    private val unipinArr = arrayOf(
        "IDR",
        "PHP",
        "MYR",
        "BUK",
        "SGD",
        "THB",
        "USD",
        "VND",
        "LAK",
        "BRL"
    )
    /**
     * Starts as CNY, is replaced by the tapped row's currency and again by the currency dialog,
     * and is what vipOrder receives.
     */
    private var currency: String = "CNY"
    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_plus_purchase
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(false, Color.BLACK)
        showSuccess()
        // Binds to the rootView the base class inflated from getLayoutResId; every later use of b
        // depends on this line.
        b = FPlusPurchaseBinding.bind(rootView)
        b.let { vbd ->
            //plus按钮背景
            Glide.with(vbd.ivButtonBg).load(R.drawable.svg_ic_bg_button_no).into(vbd.ivButtonBg)
            vbd.iBtnBack.setOnClickListener { pop() }
            // The checks run in order: login first, then a chosen method, then doPay, which adds
            // the certification check.
            vbd.tvBuy.setOnClickListener {
                if (UserManager.getInstance().isLoggedIn()) {
                    if (payType <= 0) {
                        ToastUtils.showWarning("请先选择支付方式")
                        return@setOnClickListener
                    }
                    doPay()
                } else {
                    // A user who is not logged in goes to login without any check of the chosen
                    // method.
                    start(LoginFragment())
                }
            }
            vbd.rlv.layoutManager = LinearLayoutManager(_mActivity)
            mAdapter = PlusPayTypeAdapter(R.layout.item_plus_pay_type, mutableListOf())
            vbd.rlv.adapter = mAdapter
            vbd.rlv.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(_mActivity)
                    .color(Color.parseColor("#dddddd"))
                    .sizeResId(R.dimen.divider)
                    .marginResId(R.dimen.leftmargin, R.dimen.rightmargin)
                    .build()
            )
            // The title joins the plusvip string with PlusDialogHelper.day, e.g. 30 gives "(30天)".
            vbd.tvName.text = "${getS(R.string.plusvip)} (${PlusDialogHelper.day}天)"
            val payRmb = PlusDialogHelper.rmb
            vbd.tvAmount.text = payRmb.toString()
            // Must run before the list is built, because the TWD and MYR rows read their amount
            // labels from map while being created.
            setCurrencyAmount(payRmb)
            val pay_sort: List<Int> = PlusDialogHelper.pay_sort
            val list: MutableList<PlusPayTypeBean> = mutableListOf()

            // Rows keep the order of pay_sort; a code with no branch below adds nothing, and a
            // repeated code adds a repeated row.
            for (i in pay_sort.indices) {
                when (pay_sort[i]) {
                    PT_ALIPAY -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.zhifubaozhifu,
                                R.mipmap.plus_pt_alipay,
                                PT_ALIPAY,
                                payRmb,
                                "- ${payRmb}",
                                "CNY"
                            )
                        )
                    }

                    // Both WeChat codes share the label and icon but keep their own code, so the
                    // order request and doPay can tell the app and H5 flows apart.
                    PT_WECHAT, PT_WECHAT_H5 -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.weixinzhifu,
                                R.mipmap.plus_pt_wechat,
                                pay_sort[i],
                                payRmb,
                                "- ${payRmb}",
                                "CNY"
                            )
                        )
                    }

                    PT_MYCARD -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.mycardzhifu,
                                R.mipmap.plus_pt_mycard,
                                PT_MYCARD,
                                payRmb,
                                "- ${map["TWD"]}",
                                "TWD"
                            )
                        )
                    }

                    PT_GASH -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.gash,
                                R.mipmap.plus_pt_gash,
                                PT_GASH,
                                payRmb,
                                "- ${map["TWD"]}",
                                "TWD"
                            )
                        )
                    }

                    // needChooseCurrency is true here, so the row shows the MYR amount only until
                    // the user picks a currency in the dialog.
                    PT_RAZER -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.razergold,
                                R.mipmap.plus_pt_razer,
                                PT_RAZER,
                                payRmb,
                                "- ${map["MYR"]}",
                                "MYR",
                                true
                            )
                        )
                    }

                    PT_UNIPIN -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.unipin,
                                R.mipmap.plus_pt_unipin,
                                PT_UNIPIN,
                                payRmb,
                                "- ${map["MYR"]}",
                                "MYR",
                                true
                            )
                        )
                    }

                    // Code 301 gets the gash_dianxinzhifu label with the GASH icon and is priced
                    // in TWD.
                    301 -> {
                        list.add(
                            PlusPayTypeBean(
                                R.string.gash_dianxinzhifu,
                                R.mipmap.plus_pt_gash,
                                301,
                                payRmb,
                                "- ${map["TWD"]}",
                                "TWD"
                            )
                        )
                    }
                }
            }
            // A tap stores the row's code both in the shared companion field and in payType, and
            // takes its default currency; rows that need a currency open the dialog, which
            // refreshes the list itself.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position]
                bean?.let {
                    PLUS_CHOOSE_PAY_TYPE = it.payType
                    payType = PLUS_CHOOSE_PAY_TYPE
                    currency = it.currency
                    if (it.needChooseCurrency) {
                        //显示币种选择
                        showPlusCurrencyDialog()
                    } else {
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Rows are added after the listener is set, so no row is ever shown without a click
            // handler.
            mAdapter.addData(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The companion field outlives any single fragment, so it is cleared before each new view
        // is created to drop a choice made on an earlier screen.
        PLUS_CHOOSE_PAY_TYPE = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventMessage<out Any>) {
        super.onEvent(eventCenter)
        when (eventCenter.eventCode) {
            BaseWxPayReceiver.WX_PAY_EVENT_CODE -> {
                // For this event code the data is expected to be a WxPayResult; the cast throws if
                // it is anything else.
                val wxPayResult: WxPayResult = eventCenter.data as WxPayResult
                // Result codes are compared case-insensitively; any code other than SUCCESS, FAIL
                // or CANCEL shows nothing.
                if ("SUCCESS".equals(wxPayResult.resultCode, true)) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.zhifuchenggong))
                    onPaySucceed()
                } else if ("FAIL".equals(wxPayResult.resultCode, true)) {
                    ToastUtils.showError(_mActivity, getS(R.string.zhifushibai))
                } else if ("CANCEL".equals(wxPayResult.resultCode, true)) {
                    ToastUtils.showError(_mActivity, getS(R.string.zhifuquxiao))
                }
            }
        }
    }

    override fun pop() {
        // The flag is set before the real pop, so doPay(mPayType, vo) sees it and returns without
        // opening an SDK.
        isPop = true
        super.pop()
    }

    /**
     * The yuan amount is divided by the rate and rounded up, e.g. 30 yuan at 1.6 gives 18.75,
     * shown as 19; a zero rate gives infinity, and toInt turns that into Int.MAX_VALUE.
     */
    private fun calculate(rmb: Int, rate: Double): Int {
        return kotlin.math.ceil(rmb / rate).toInt()
    }

    /**
     * Uncertified users are sent to certification in a separate activity, and no order is
     * requested.
     */
    private fun doPay() {
        if (!UserManager.getInstance().isCertified()) {
            val tip = getS(R.string.string_certification_tip_2)
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CertificationFragment.newInstance(tip)
            )
            return
        }
        // Disabled so repeated taps cannot place several orders while one request is open; the
        // callbacks below turn it back on.
        b.tvBuy.isEnabled = false
        mViewModel?.vipOrder(
            PlusDialogHelper.type,
            this.payType,
            currency,
            object : PayCallback() {
                override fun onPayFailed(msg: String?) {
                    // The server message empty_idcard means the account lacks ID data, so
                    // certification opens instead of a toast.
                    if (msg == "empty_idcard") {
                        val tip = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(tip))
                    } else {
                        ToastUtils.show(msg)
                    }
                    b.tvBuy.isEnabled = true
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    b.tvBuy.isEnabled = true
                }

                override fun onAfter() {
                    super.onAfter()
                    b.tvBuy.isEnabled = true
                }

                // Only an OK answer that has data reaches the SDK step, which uses the payType
                // chosen at the time of the tap.
                override fun onCNPay(vo: PayInfoVo?) {
                    vo?.let {
                        if (it.isStateOK) {
                            if (it.data != null) {
                                doPay(payType, it)
                            } else {
                                ToastUtils.show(getS(R.string.zhifushujuyichang))
                            }
                        }
                    }
                    b.tvBuy.isEnabled = true
                }

                override fun onCNH5Pay(vo: PayH5UrlVo?) {
                    vo?.let {
                        if (it.isStateOK) {
                            // A missing or empty URL launches nothing, but the button is still
                            // enabled again below.
                            val url: String = it.data?.pay_url ?: ""
                            if (!TextUtils.isEmpty(url)) {
                                // The scheme and package name are appended to the server URL; the
                                // literal package name is used only when packageName is null.
                                val launchUrl = url + "&schemeUrl=" + "sdk277sy" + "&packageName=" + (BaseApp.mInstance.packageName ?: "com.game277.btgame")
                                val uri = Uri.parse(launchUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                BaseApp.mInstance.startActivity(intent)
                            }
                        }
                    }
                    b.tvBuy.isEnabled = true
                }

                override fun onURLPay(vo: PayUrlVo?) {
                    // A null answer returns before the line below that enables the button again.
                    if (vo == null) return
                    if (vo.isStateOK && vo.data != null) {
                        // The URL and the store flag are written to the default MMKV instance
                        // first, and only then is BrowserFragment started.
                        MMKV.defaultMMKV().encode("BROWSER_URL", vo.data?.pay_url ?: "")
                        MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                        start(BrowserFragment())
                    } else if (vo.isStateIDCheck) {
                        val tip = _mActivity.resources.getString(R.string.string_certification_tip_2)
                        startFragment(CertificationFragment.newInstance(tip))
                    } else {
                        ToastUtils.show(vo.msg ?: getS(R.string.weizhizhifuyichang))
                    }
                    b.tvBuy.isEnabled = true
                }
            })
    }

    /**
     * Only Alipay and WeChat app orders start an SDK here; any other payType passes through with
     * no action.
     */
    private fun doPay(mPayType: Int, vo: PayInfoVo) {
        if (vo.isStateOK) {
            // Skipped once pop() has run, so a late answer cannot start a payment for a screen
            // that is closing.
            if (isPop) return
            when (mPayType) {
                PT_ALIPAY -> {
                    //支付宝
                    val payCallback = object : AliPayCallback {
                        override fun onAliPaySuccess() {
                            onPaySucceed()
                        }

                        // Cancelling Alipay also closes this screen, and that pop sets isPop.
                        override fun onCancel() {
                            ToastUtils.showError(_mActivity, getS(R.string.zhifuquxiao))
                            pop()
                        }

                        override fun onFailure(resultStatus: String) {
                            ToastUtils.showError(_mActivity, getS(R.string.zhifushibai))
                        }
                    }
                    // The version from the server selects payV1 or payV2; any other version starts
                    // no payment.
                    if ("v1".equals(vo.data.version, ignoreCase = true)) {
                        AliPayHelper.getInstance().payV1(_mActivity, vo.data.pay_str, payCallback)
                    } else if ("v2".equals(vo.data.version, ignoreCase = true)) {
                        AliPayHelper.getInstance().payV2(_mActivity, vo.data.pay_str, payCallback)
                    }
                }

                // The result comes back as a WX_PAY_EVENT_CODE message handled in onEvent.
                PT_WECHAT -> WxPayHelper.getInstance().pay(_mActivity, vo.data)
            }
        } else {
            ToastUtils.showError(vo.msg)
        }
    }

    private fun onPaySucceed() {
        // Shows the purchase dialog for the bought type; the screen pops only when the dialog
        // calls back.
        PlusDialogHelper().showPlusBuy(_mActivity, PlusDialogHelper.type) {
            pop()
        }
    }

    private fun setCurrencyAmount(payAmount: Int) {
        // With a null payRate the function returns and map stays empty; each key otherwise gets
        // payAmount divided by its rate and rounded up.
        PlusDialogHelper.payRate?.apply {
            map["MYR"] = calculate(payAmount, MYR_CNY)
            map["SGD"] = calculate(payAmount, SGD_CNY)
            map["USD"] = calculate(payAmount, USD_CNY)
            map["THB"] = calculate(payAmount, THB_CNY)
            map["TWD"] = calculate(payAmount, TWD_CNY)
            map["HKD"] = calculate(payAmount, HKD_CNY)
            map["VND"] = calculate(payAmount, VND_CNY)
            map["IDR"] = calculate(payAmount, IDR_CNY)
            map["PHP"] = calculate(payAmount, PHP_CNY)
            map["BUK"] = calculate(payAmount, BUK_CNY)
            map["LAK"] = calculate(payAmount, LAK_CNY)
            map["BRL"] = calculate(payAmount, BRL_CNY)
        } ?: return
    }

    //显示PLUS币种选择
    private fun showPlusCurrencyDialog() {
        // Chosen from the payType that the row tap has just set, so the dialog matches the tapped
        // method.
        val arr = if (payType == PT_UNIPIN) {
            unipinArr
        } else {
            molArr
        }
        val currencyDialog = ListDialog.Builder(_mActivity).apply {
            setTitle(R.string.qingxuanzehuobizhonglei)
            setOnItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // position indexes the same array the items were added from below, so the chosen
                // code matches the tapped item.
                currency = arr[position]
                // Rows with the chosen code get the new currency and a label from map, e.g. THB
                // gives "- " followed by map["THB"].
                mAdapter.data.forEach {
                    if (it.payType == payType) {
                        it.setCurrency(currency)
                        it.setAmountString("- ${map[currency]}")
                        mAdapter.notifyDataSetChanged()
                        return@forEach
                    }
                }
            }
        }
        arr.forEach {
            currencyDialog.addItem(it)
        }
        currencyDialog.create().show()
    }

    companion object {
        /**
         * Static and shared by every instance; written on row taps and reset to zero in
         * onCreateView.
         */
        var PLUS_CHOOSE_PAY_TYPE = 0
    }
}
