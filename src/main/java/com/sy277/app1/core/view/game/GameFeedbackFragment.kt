/*
 * Collects a game feedback report: problem labels the user picks, free text, up to four pictures
 * and optional contact details. On submit, sendCommentAction checks the text and builds a
 * '#'-separated report. It collects the picture files and aborts if any is too large.
 * compressAction then shrinks the pictures with Luban, falling back to the originals on error, and
 * commit sends everything through CommentViewModel.sendComment. The game's icon, name and id come
 * from the shared companion field vo, with placeholders when it is null.
 */
package com.sy277.app1.core.view.game

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.ThumbnailBean
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.community.comment.ImageSelectActivity
import com.sy277.app.core.view.community.comment.ThumbnailAdapter
import com.sy277.app.core.vm.community.comment.CommentViewModel
import com.sy277.app.databinding.FragmentGameFeedbackBinding
import callback.ResultCallback
import toast.ToastUtils
import util.FileUtils
import util.SizeUnit
import me.shaohui.advancedluban.Luban
import compress.CompressCallback
import v4.ImageLoader
import java.io.File

/**
 * 反馈
 */
class GameFeedbackFragment : BaseFragment<CommentViewModel>() {
    lateinit var vb: FragmentGameFeedbackBinding
    private var mThumbnailAdapter: ThumbnailAdapter? = null
    var mobileInfo=""
    companion object {
        /**
         * Shared by every instance and assigned from outside this class. When it is null, no icon
         * or name is shown and the report uses placeholder values.
         */
        var vo: GameInfoVo? = null
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_feedback
    }

    override fun getStateEventKey(): Any? {
        return null
    }


    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.yijianfankui)
        vb = FragmentGameFeedbackBinding.bind(rootView)
        if(vo!=null) {
            ImageLoader.loadImage(_mActivity, vo!!.gameicon, vb.icon)
            vb.tvGameName.setText(getS(R.string.youxi)+": "+vo!!.gamename)
        }
        val phoneBrand = Build.BRAND
        val phoneModel = Build.MODEL
        val systemVersion = Build.VERSION.RELEASE
        // The parts are joined with '#' to fit the report's separators, while the on-screen text
        // uses dashes.
        mobileInfo="$phoneBrand#$phoneModel#$systemVersion"
        vb.tvMobileInfo.setText("手机型号: $phoneBrand - $phoneModel - $systemVersion")

        vb.tvCommit.setOnClickListener {
            sendCommentAction()
        }

        initProblemsList()
        initList()
    }

    lateinit var pAdapter: ProblemAdapter
    private fun initProblemsList(){
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rlv.layoutManager = layoutManager


        pAdapter=ProblemAdapter()
        vb.rlv.adapter=pAdapter

        pAdapter.data.add("游戏质量或内容问题")
        pAdapter.data.add("平台内容错误或垃圾信息")
        pAdapter.data.add("游戏下载速度问题")
        pAdapter.data.add("游戏流畅问题")
        pAdapter.data.add("收到恶意攻击或发行不良内容")
        pAdapter.data.add("无法安装")
        pAdapter.data.add("其他")

        pAdapter.notifyDataSetChanged()
        
        pAdapter.setListener(object : ProblemAdapter.ProblemClickListener {
            // Each change overwrites whatever the user typed in vb.et with the set's toString,
            // e.g. two labels become "[A, B]". HashSet does not guarantee the order of the labels.
            override fun onSelectionChanged(set: HashSet<String>) {
                selectedProblems=set
                vb.et.setText(set.toString())
            }
        })
    }

    /**
     * Only the listener assigns this set. sendCommentAction reads the text field, not this set.
     */
    private var selectedProblems: HashSet<String>?=null
    private fun initList(){
        val gridLayoutManager = GridLayoutManager(_mActivity, 4)
        vb.rlvPic.layoutManager=gridLayoutManager

        // The list starts with a single type-1 item that serves as the add-picture button and is
        // kept last.
        val mThumbnailList:MutableList<ThumbnailBean> = ArrayList()
        val defaultData = ThumbnailBean()
        defaultData.type = 1
        mThumbnailList.add(defaultData)
        mThumbnailAdapter = ThumbnailAdapter(this,mThumbnailList, maxPicCount)
        vb.rlvPic.adapter=mThumbnailAdapter
    }


    /**
     * Removes the thumbnail at position. refreshThumbnails then restores the add item if it is
     * missing.
     */
    fun picDelete(item: ThumbnailBean, position: Int) {
        deleteThumbnailItem(position)
        refreshThumbnails()
    }

    private fun deleteThumbnailItem(position: Int) {
        mThumbnailAdapter?.deleteItem(position)
        mThumbnailAdapter?.notifyDataSetChanged()
    }
    private val maxPicCount=4
    /**
     * With maxPicCount 4, five or more items means four pictures plus the add item. For example,
     * [p1,p2,p3,p4,add] loses index 4, the add item, leaving exactly four pictures. With fewer
     * items, the add item is appended when it is absent. Each call removes at most one item.
     */
    private fun refreshThumbnails() {
        val itemCount = mThumbnailAdapter?.itemCount
        if (itemCount != null) {
            if (itemCount >= maxPicCount + 1) {
                deleteThumbnailItem(maxPicCount)
            } else {
                val containsAdd = mThumbnailAdapter?.isContainsAdd
                if (containsAdd == false) {
                    val defaultData = ThumbnailBean()
                    defaultData.type = 1
                    mThumbnailAdapter?.add(defaultData)
                    mThumbnailAdapter?.notifyDataSetChanged()
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_SELECT results that carry data are handled. The chosen paths are prepended
        // as local images (type 0, imageType 0), so the add item stays at the end.
        if ((requestCode == ThumbnailAdapter.REQUEST_SELECT) && data != null) {
            val list = data.getStringArrayListExtra(ImageSelectActivity.EXTRA_RESULT)
            val localImgList =
                List(list!!.size) { i ->
                    ThumbnailBean().apply {
                        type = 0
                        imageType = 0
                        localUrl = list[i]
                    }
                }
            mThumbnailAdapter?.addAllFirst(localImgList)
            mThumbnailAdapter?.notifyDataSetChanged()

            refreshThumbnails()
        }
    }


    private fun sendCommentAction() {
        // The trim drops every character up to and including space, so control characters are
        // removed too.
        val problem = vb.et.text.toString().trim { it <= ' ' }
        if(problem.isEmpty()){
            ToastUtils.show(_mActivity,getS(R.string.qingshuruyouxiwenti))
            return
        }


        // For example, with vo null and an empty contact field the report reads
        // "游戏名#无名#游戏id#0#手机型号#brand#model#release#问题#text#联系方式#未填写".
        val report = "游戏名#" + (vo?.gamename?:"无名") + "#游戏id#" + (vo?.gameid ?: 0) +
                "#手机型号#${mobileInfo}#问题#$problem"
        val contact = vb.etContact.text.toString().trim { it <= ' ' }
        val reportWithContact=report+"#联系方式#"+contact.ifEmpty { "未填写" }
        // Nothing is submitted when mThumbnailAdapter is null.
        mThumbnailAdapter?.let {
            val dataList = it.datas ?: listOf()

            val arrayList = ArrayList<File>()
            // The loop covers indexes 0 through lastIndex inclusive and is skipped for an empty
            // list.
            val lastIndex = dataList.size - 1
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    val thumbnailBean = dataList[i]
                    // Add-button items, marked by type 1 or imageType 1, are skipped, so only
                    // local pictures become files.
                    val isAdd = thumbnailBean.type == 1 || thumbnailBean.imageType == 1
                    if (!isAdd) {
                        val file = File(thumbnailBean.localUrl)
                        val fileSize = FileUtils.fileSize(file, SizeUnit.MB)
                        // toInt drops any fraction, so a size of 3.9 becomes 3 and passes. The
                        // first oversized picture stops the whole submission, and the message
                        // numbers it by list position i+1.
                        if (fileSize.toInt() > 3) {
                            ToastUtils.show(_mActivity,getS(R.string.di) + (i + 1) + getS(R.string.zhangtupiandaxiaochaoguole3mb))
                            return
                        }
                        arrayList.add(file)
                    }

                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }

            compressAction(reportWithContact,arrayList)
        }
    }



    private fun compressAction(
        comments: String,
        files: List<File>?
    ) {
        if (files == null) {
            return
        }

        // Without pictures, commit runs directly and no loading indicator is shown.
        // loadingComplete in onAfter still runs afterwards.
        if (files.isEmpty()) {
            commit(comments,files)
        } else {
            loading(getS(R.string.tupianyasuozhongdian))

            // On success, the compressed files are uploaded instead of the originals.
            Luban.compress(_mActivity, files)
                .putGear(Luban.THIRD_GEAR)
                .setMaxSize(200)
                .launch(object : CompressCallback() {
                    override fun onStart() {
                    }

                    override fun onSuccess(fileList: List<File>) {
                        commit(comments, fileList)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // The originals, which passed the size check, are uploaded instead.
                        commit(comments, files)
                    }

                })
        }
    }

    private fun commit(comments: String, files: List<File>) {
        // The literal "383" and null are passed through unchanged. onAfter hides the loading
        // indicator whatever the outcome.
        mViewModel?.sendComment("383",comments, null, files,
            object : ResultCallback<BaseVo>() {
                override fun onAfter() {
                    super.onAfter()
                    loadingComplete()
                }

                override fun onSuccess(vo: BaseVo?) {
                    // On success the fragment closes. Otherwise the server message, or a fixed
                    // fallback text, is shown and the fragment stays open so the user can submit
                    // again.
                    if (vo != null && vo.isStateOK) {
                        ToastUtils.show("提交成功")
                        pop()
                    } else {
                        val msg = if (vo == null) {
                            "提交失败"
                        } else {
                            vo.msg ?: "提交失败"
                        }
                        ToastUtils.show(msg)
                    }
                }
            })
    }
}
