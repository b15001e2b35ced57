/*
 * Shows one image from a URL at full screen width with its height scaled to keep the aspect ratio.
 * The companion's startActivity puts the URL under IMAGE_URL; initView reads it back, has Glide
 * decode a bitmap, and once it is ready resizes ivContent before setting the bitmap.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityImageDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.cstsdrivingtest.tutor.R
import unnamed.getScreenWidth

class ImageDetailActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityImageDetailBinding>() {

    companion object {
        fun startActivity(
            context: Context,
            imgUrl: String?
        ) {
            val intent = Intent(context, ImageDetailActivity::class.java)
            intent.putExtra("IMAGE_URL", imgUrl)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val imgUrl = intent.getStringExtra("IMAGE_URL")

        mDataBinding.toolbar.back.setOnClickListener { onBackClick(it) }
        mDataBinding.toolbar.tvTitle.text = "图文详情"

        Glide.with(requireActivity())
            .asBitmap()
            .load(imgUrl)
            .into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmapWidth = resource.width
                    val bitmapHeight = resource.height
                    val screenWidth = getScreenWidth()
                    // Integer math, multiplied before dividing to keep precision. Example: screen
                    // 1080, bitmap 500 wide by 1000 high gives 1080 * 1000 / 500 = 2160.
                    val layoutHeight = (screenWidth * bitmapHeight) / bitmapWidth

                    // The existing params object is changed in place, then the bitmap is set.
                    val layoutParams = mDataBinding.ivContent.layoutParams
                    layoutParams.height = layoutHeight
                    layoutParams.width = getScreenWidth()

                    mDataBinding.ivContent.setImageBitmap(resource)
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_image_detail

    override fun initDataObserver() {}

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
