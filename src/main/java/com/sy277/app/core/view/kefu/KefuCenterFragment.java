/*
 * Builds the customer-service screen, with contact rows, a graded staff list, an optional VIP
 * contact and a satisfaction survey. initView sets up the title bar, then bindViews finds the
 * views and calls initList and getNetWorkData, so the adapter exists before any list response
 * arrives. Three callbacks fill the screen: the info response sets kefuInfoBean and binds the
 * contact rows, the VIP response shows or hides its row, and the list response refills the grid.
 * Tapping a staff member stores its kid in selectedKid and opens the grading dialog. Each
 * evaluation sent from there reloads the list on success.
 */
package com.sy277.app.core.view.kefu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.view.kefu.adapter.KefuPersonAdapter;
import com.sy277.app.core.vm.kefu.KefuViewModel;

import callback.ResultCallback;

import util.AppUtils;

import toast.ToastUtils;

import deviceutil.PhoneUtils;
import i4.ScreenUtils;
import deviceutil.DensityUtils;

import java.util.ArrayList;

import w4.UserManager;

import popup.PopupDialog;

/**
 * 客服中心
 */
public class KefuCenterFragment extends BaseFragment<KefuViewModel> {

    private LinearLayout mLlTop;
    private LinearLayout mLlKefu;
    private LinearLayout mLlKefuItem1;
    private TextView mTvKefuText1;
    private Button mBtnKefuText1;
    private LinearLayout mLlKefuItem2;
    private TextView mTvKefuText2;
    private Button mBtnKefuText2;
    private LinearLayout mLlKefuItem3;
    private TextView mTvKefuText3;
    private Button mBtnKefuText3;
    private LinearLayout mLlKefuItem4;
    private TextView mTvKefuText4;
    private Button mBtnKefuText4;
    private LinearLayout mLlGradeKefu;
    private TextView mTvNeedBindPhone;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlKefuVip;
    private Button mBtnKefuVip;
    private TextView mTvKefuTips;
    private TextView mBtnWechatOfficialAccounts;

    /**
     * Created once in initList and kept for the fragment's life; the list callback clears and
     * refills it rather than replacing it.
     */
    KefuPersonAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kefu_center;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    /**
     * The title bar is configured before bindViews, and bindViews ends by starting the network
     * requests, so views are bound before any callback can touch them.
     */
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        setStatusBar(0);
        initActionBackBarAndTitle(getS(R.string.rengongkefu));
        setTitleColor(ContextCompat.getColor(_mActivity, R.color.white));
        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        setTitleBottomLine(View.GONE);

        bindViews();
    }

    private void bindViews() {
        mLlTop = findViewById(R.id.ll_top);
        mLlKefu = findViewById(R.id.ll_kefu);
        mLlKefuItem1 = findViewById(R.id.ll_kefu_item_1);
        mTvKefuText1 = findViewById(R.id.tv_kefu_text_1);
        mBtnKefuText1 = findViewById(R.id.btn_kefu_text_1);
        mLlKefuItem2 = findViewById(R.id.ll_kefu_item_2);
        mTvKefuText2 = findViewById(R.id.tv_kefu_text_2);
        mBtnKefuText2 = findViewById(R.id.btn_kefu_text_2);
        mLlKefuItem3 = findViewById(R.id.ll_kefu_item_3);
        mTvKefuText3 = findViewById(R.id.tv_kefu_text_3);
        mBtnKefuText3 = findViewById(R.id.btn_kefu_text_3);
        mLlKefuItem4 = findViewById(R.id.ll_kefu_item_4);
        mTvKefuText4 = findViewById(R.id.tv_kefu_text_4);
        mBtnKefuText4 = findViewById(R.id.btn_kefu_text_4);
        mLlGradeKefu = findViewById(R.id.ll_grade_kefu);
        mTvNeedBindPhone=findViewById(R.id.tv_need_bind_phone);
        mRecyclerView = findViewById(R.id.recyclerView);
        mLlKefuVip = findViewById(R.id.ll_kefu_vip);
        mBtnKefuVip = findViewById(R.id.btn_kefu_vip);
        mTvKefuTips = findViewById(R.id.tv_kefu_tips);

        // The tip string is parsed as HTML, so markup in that resource is rendered rather than
        // shown literally.
        mTvKefuTips.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_kefu_tips)));
        mBtnWechatOfficialAccounts = findViewById(R.id.btn_wechat_official_accounts);
        // Copies a fixed resource string to the clipboard and only continues if the copy reports
        // success; a failed copy shows no toast and leaves the button enabled.
        mBtnWechatOfficialAccounts.setOnClickListener(view -> {
            if (AppUtils.copyToClipboard(_mActivity, getS(R.string.youxizhushou277))) {
                ToastUtils.showInfo(_mActivity,getS(R.string.kefuweixin1));
                // Disabling the button for the 4000 ms delay below stops repeated taps from
                // copying and toasting again while the first toast is still up.
                mBtnWechatOfficialAccounts.setEnabled(false);
                mBtnWechatOfficialAccounts.postDelayed(() -> {
                    mBtnWechatOfficialAccounts.setEnabled(true);
                    // The install check runs only after the delay, so the warning about the
                    // package "com.tencent.mm" follows the copy toast instead of overlapping it.
                    boolean isWXAppInstalledAndSupported = AppUtils.isAppInstalled(_mActivity, "com.tencent.mm");
                    if (!isWXAppInstalledAndSupported) {
                        ToastUtils.showWarning(_mActivity,getS(R.string.niweianzhuangweixin));
                    }
                }, 4000);
            }

        });
        // initList must run before getNetWorkData because the list callback calls mAdapter.clear
        // and addAllData.
        initList();
        getNetWorkData();
    }




    /**
     * Set by the grid item click and read by both evaluation dialogs; it holds the kid of the last
     * tapped staff member until another item is tapped.
     */
    private String selectedKid;

    /**
     * Offers two choices: the satisfied button sends an evaluation of type 1 at once, while the
     * not-satisfied button opens a second dialog to collect a reason.
     */
    private void showGradeKefuDialog() {

        // Full width and as tall as its content, the dialog sits at the bottom of the screen.
        final PopupDialog dialog = new PopupDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_grade_kefu, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        LinearLayout mLlGradeSatisfaction = dialog.findViewById(R.id.ll_grade_satisfaction);
        LinearLayout mLlGradeNotSatisfaction = dialog.findViewById(R.id.ll_grade_not_satisfaction);

        GradientDrawable gdSatisfaction = new GradientDrawable();//创建drawable
        // The corner radius is 20 scaled by density; with a density of 3 this gives 60 pixels.
        gdSatisfaction.setCornerRadius(density * 20);
        gdSatisfaction.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        mLlGradeSatisfaction.setBackground(gdSatisfaction);

        GradientDrawable gdNotSatisfaction = new GradientDrawable();//创建drawable
        gdNotSatisfaction.setCornerRadius(density * 20);
        gdNotSatisfaction.setColor(ContextCompat.getColor(_mActivity, R.color.color_b19aff));
        mLlGradeNotSatisfaction.setBackground(gdNotSatisfaction);

        // The adapter selection is released whenever this dialog closes, whether by the satisfied
        // button or by being dismissed from outside.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mAdapter != null) {
                    mAdapter.releaseSelected();
                }
            }
        });

        mLlGradeSatisfaction.setOnClickListener(v -> {
            evaluateKefu(selectedKid, 1, "");
            dialog.dismiss();
        });
        // This does not dismiss the grading dialog; the reason dialog opens on top of it.
        mLlGradeNotSatisfaction.setOnClickListener(v -> showFillNotSatisfactionReasonDialog());

        dialog.show();
    }

    /**
     * Collects a written reason and sends it as an evaluation of type -1 for selectedKid.
     */
    private void showFillNotSatisfactionReasonDialog() {
        final PopupDialog dialog = new PopupDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_edit_ask_question, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        TextView mTvTitle = dialog.findViewById(R.id.tv_title);
        TextView mTvConfirm = dialog.findViewById(R.id.tv_btn_confirm);
        EditText mEtAnswerCommit = dialog.findViewById(R.id.et_answer_commit);
        mTvTitle.setText(getS(R.string.manyidudiaochawenzhuan));
        mTvConfirm.setText(getS(R.string.queren));
        mEtAnswerCommit.setHint(getS(R.string.qingmiaoshuninsuobumanyidedifangwomenjiangrenzhentingqunindeyijianbingjishigaizheng));
        // Clearing the text on dismiss means a reopened dialog starts empty, and the keyboard
        // opened for the field is hidden again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mEtAnswerCommit.getText().clear();
                hideSoftInput();
            }
        });

        mTvConfirm.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces counts as empty.
            String msg=mEtAnswerCommit.getText().toString().trim();
            if (TextUtils.isEmpty(msg)){
                ToastUtils.showWarning(_mActivity,getS(R.string.qingshuruneirong));
                return;
            }
            // The limit applies to the trimmed length: exactly 100 characters is accepted, 101 is
            // rejected and the dialog stays open.
            if (msg.length() > 100){
                ToastUtils.showWarning(_mActivity,getS(R.string.ziyineio100));
                return;
            }
            evaluateKefu(selectedKid, -1, msg);
            dialog.dismiss();
        });

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(density * 20);
        gd.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        mTvConfirm.setBackground(gd);
        // The keyboard is requested for the field before the dialog is shown.
        showSoftInput(mEtAnswerCommit);
        dialog.show();
    }

    /**
     * The dialog's width is the screen width less 24 dp, so it leaves a margin at the sides.
     */
    private void showKefuQQDialog() {
        final PopupDialog dialog = new PopupDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_kefu_qq, null),
                ScreenUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        TextView mTvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView mTvContact = dialog.findViewById(R.id.tv_contact);

        mTvCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        mTvContact.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Nothing happens here until the info response has set kefuInfoBean with a jy_kf
            // block; the dialog still closes.
            if (kefuInfoBean != null && kefuInfoBean.getJy_kf() != null) {
                // When is_yinxiao is 1 the yinxiao_url is opened in a browser; any other value
                // copies qq_num and shows a toast only if the copy succeeded.
                if (kefuInfoBean.getJy_kf().getIs_yinxiao() == 1) {
                    toBrowser(kefuInfoBean.getJy_kf().getYinxiao_url());
                } else {
                    //找客服 区分营销号和普通号
                    boolean isCopied = AppUtils.copyToClipboard(_mActivity, kefuInfoBean.getJy_kf().getQq_num());
                    if (isCopied) {
                        ToastUtils.showInfo(_mActivity,getS(R.string.qingzaiqqzhongsousuobinglianxiwomeno));
                    }
                }
            }

        });

        dialog.show();
    }

    /**
     * 联系QQ
     *
     * @param qq qq
     */
    private void session(String qq) {
        // Starting the activity is wrapped in try, so a device with no app able to handle the
        // mqqwpa scheme shows a warning instead of crashing.
        try {
            // The number is appended to the URL as is, without encoding.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showWarning(_mActivity,getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }

    /**
     * 加入群聊
     *
     * @param key key
     */
    private void joinQQGroup(String key) {
        // No action is set on this intent; the target is found from the data URI alone.
        Intent intent = new Intent();
        // The key is appended after an already percent-encoded prefix, so it lands at the end of
        // the nested url parameter.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
        intent.setData(Uri.parse(url));

        try {
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showWarning(_mActivity,getS(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi));
        }
    }


    /**
     * Uses the same size and placement as the QQ dialog, screen width less 24 dp and centred.
     */
    private void showKefuPhoneDialog() {
        final PopupDialog dialog = new PopupDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_kefu_phone, null),
                ScreenUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        TextView mTvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView mTvSubmit = dialog.findViewById(R.id.tv_submit);

        mTvCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        mTvSubmit.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }


            // Nothing is dialled until the info response has arrived.
            if (kefuInfoBean != null) {
                boolean isCall = PhoneUtils.isPhone(_mActivity);
                // A call is attempted only when the device reports phone support and a ready SIM;
                // otherwise, or if callPhone throws, the same warning toast is shown.
                if (isCall && PhoneUtils.isSimReady(_mActivity)) {
                    try {
                        PhoneUtils.callPhone(_mActivity, kefuInfoBean.getKefu_phone());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showWarning(_mActivity,getS(R.string.dangqianshebeibuzhichitonghua));
                    }
                } else {
                    ToastUtils.showWarning(_mActivity,getS(R.string.dangqianshebeibuzhichitonghua));
                }
            }

        });

        dialog.show();
    }

    /**
     * Null until the first successful info response; the QQ and phone dialogs read it when their
     * buttons are pressed.
     */
    KefuInfoDataVo.DataBean kefuInfoBean;

    /**
     * A null bean returns before anything is stored or changed, so earlier values and listeners
     * stay in place.
     */
    private void setViewValue(KefuInfoDataVo.DataBean bean) {
        if (bean == null) {
            return;
        }
        kefuInfoBean = bean;
        if (kefuInfoBean.getJy_kf() != null) {
            String qqStr = kefuInfoBean.getJy_kf().getQq_num();
            String copyStr = getS(R.string.qiyehaokuo);
            // A null QQ number is replaced with an empty string, so the spans still start at index
            // 0.
            if (qqStr == null) qqStr = "";
            SpannableString spannableString = new SpannableString(qqStr + copyStr);
            // The grey smaller style covers only the appended copyStr; for example, with qqStr
            // "12345" and a four-character copyStr the spans cover indexes 5 to 9.
            int start = qqStr.length();
            int end = start + copyStr.length();
            //颜色
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_818181)),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //字体大小
            spannableString.setSpan(
                    new AbsoluteSizeSpan((int) (10 * density)),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            mTvKefuText1.setText(spannableString);

            // Row 2 is shown only when qq_qun is non-empty; the same test hides row 3 when
            // kefu_phone is empty.
            if (!TextUtils.isEmpty(kefuInfoBean.getJy_kf().getQq_qun())) {
                mLlKefuItem2.setVisibility(View.VISIBLE);
                mTvKefuText2.setText(kefuInfoBean.getJy_kf().getQq_qun());
            } else {
                mLlKefuItem2.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(kefuInfoBean.getKefu_phone())) {
            mLlKefuItem3.setVisibility(View.VISIBLE);
            mTvKefuText3.setText(kefuInfoBean.getKefu_phone());
        } else {
            mLlKefuItem3.setVisibility(View.GONE);
        }

        // Row 4 is never hidden; an empty ts_email just leaves its text blank.
        mTvKefuText4.setText(kefuInfoBean.getTs_email());


        // Listeners are set again on every call. Buttons 2 and 4 capture this bean, while buttons
        // 1 and 3 open dialogs that read kefuInfoBean when used.
        mBtnKefuText1.setOnClickListener(v -> showKefuQQDialog());
        mBtnKefuText2.setOnClickListener(v -> joinQQGroup(bean.getJy_kf().getQq_qun_key()));
        mBtnKefuText3.setOnClickListener(v -> showKefuPhoneDialog());
        mBtnKefuText4.setOnClickListener(v -> {
            boolean isCopied = AppUtils.copyToClipboard(_mActivity, bean.getTs_email());
            if (isCopied) {
                ToastUtils.showInfo(_mActivity,getS(R.string.fuzhichenggong));
            }
        });
    }

    /**
     * Opens the URL with a plain ACTION_VIEW intent through the fragment's own startActivity.
     */
    private void toBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * These requests run independently of each other. The graded kefu list loads for a logged-in user.
     */
    public void getNetWorkData() {
        // The calls are made one after another without waiting, so their callbacks can arrive in
        // any order.
        getKefuInfoData();
        getVipKefuInfoData();
        getGraderKefuList();
    }

    private void initList() {
        // Three columns; nested scrolling is turned off so the grid scrolls with its parent rather
        // than on its own.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 3);
        manager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        ArrayList<KefuPersionListVo.DataBean> mItems = new ArrayList<>();
        mAdapter = new KefuPersonAdapter(_mActivity, mItems);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((itemView, position, data) -> {
            // While the bind-phone notice is visible, a tap shows that notice's text as a warning
            // and no grading dialog opens.
            if (mTvNeedBindPhone.getVisibility()==View.VISIBLE){
                ToastUtils.showWarning(_mActivity,mTvNeedBindPhone.getText());
            }else {
                if (data != null && data instanceof KefuPersionListVo.DataBean) {
                    // The adapter is refreshed, and then the kid is stored before the dialog that
                    // uses it is opened.
                    mAdapter.notifyDataSetChanged();
                    selectedKid = ((KefuPersionListVo.DataBean) data).getKid();
                    showGradeKefuDialog();
                }
            }
        }));
    }

    private void getKefuInfoData() {
        if (mViewModel != null) {
            mViewModel.getKefuInfo(new ResultCallback<KefuInfoDataVo>() {

                // showSuccess is called from onAfter, so it does not depend on the state checks in
                // onSuccess.
                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                }

                @Override
                public void onSuccess(KefuInfoDataVo data) {
                    // The views are bound only when the response is non-null, reports an OK state
                    // and carries data.
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        setViewValue(data.getData());
                    }
                }
            });
        }
    }

    private void getGraderKefuList() {
        // The request is skipped when the user is not logged in. It runs on opening and after
        // each successful evaluation.
        if (mViewModel != null && UserManager.getInstance().isLoggedIn()) {
            mViewModel.getKefuPersonList(new ResultCallback<KefuPersionListVo>() {
                @Override
                public void onSuccess(KefuPersionListVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // Clearing before adding makes each refresh replace the list; an OK
                            // response with null data leaves the grid empty.
                            mAdapter.clear();
                            if (data.getData() != null) {
                                mAdapter.addAllData(data.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A response that is not OK shows its message and leaves the current
                            // list unchanged.
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void getVipKefuInfoData() {
        if (mViewModel != null) {
            mViewModel.getVipKefuInfo(new ResultCallback<VipKefuInfoDataVo>() {
                @Override
                public void onSuccess(VipKefuInfoDataVo data) {
                    // With no usable data the VIP row keeps its current visibility and listener.
                    if (data != null && data.isStateOK()) {
                        if (data.getData() != null) {
                            VipKefuInfoDataVo.DataBean bean = data.getData();
                            if (bean.isShowVipKefu()) {
                                mLlKefuVip.setVisibility(View.VISIBLE);
                                mBtnKefuVip.setOnClickListener(v -> {
                                    // Only a level of 2 copies vip_qq; any other level makes the
                                    // button do nothing.
                                    if (bean.getLevel() == 2) {
                                        boolean isCopied = AppUtils.copyToClipboard(_mActivity, bean.getVip_qq());
                                        if (isCopied) {
                                            ToastUtils.showInfo(_mActivity,getS(R.string.yifuzhivipkefuqqqingtianjiahaoyoulianxi));
                                        }
                                    }
                                });
                            } else {
                                mLlKefuVip.setVisibility(View.GONE);
                                // The listener is removed along with hiding the row, so a listener
                                // left from an earlier response does not stay attached.
                                mBtnKefuVip.setOnClickListener(null);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * type is 1 for satisfied with an empty message, or -1 with the user's reason; a loading
     * indicator runs from onBefore until onAfter.
     */
    private void evaluateKefu(String kid, int type, String msg) {
        if (mViewModel != null) {
            mViewModel.postEvaluation(kid, type, msg, new ResultCallback<EvaluationVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onSuccess(EvaluationVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // The thank-you toast follows the type returned in the response, not
                            // the type sent; any other returned type shows no toast.
                            if (data.getType() == 1) {
                                ToastUtils.showSuccess(_mActivity,getS(R.string.ganxieninduiwomengongzuodekending));
                            } else if (data.getType() == -1) {
                                ToastUtils.showSuccess(_mActivity,getS(R.string.womenjiangnulizuodegenghao));
                            }

                            // Reloading after a successful evaluation refreshes the grid; this
                            // call does nothing when the user is not logged in.
                            getGraderKefuList();

                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }

    }

}
