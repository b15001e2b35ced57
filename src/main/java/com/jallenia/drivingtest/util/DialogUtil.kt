/*
 * Dialog helpers. The two AlertDialogs ask for confirmation and run a callback only on the
 * positive button. DialogHelper inflates custom layouts into a plain Dialog through show. The
 * score card fills in the stored nickname, score and time, and snapshots the card as a bitmap for
 * sharing on each tap. The combo dialog keeps its own selected index, preset to 0, and pays for
 * the item at that index.
 */
package com.jallenia.drivingtest.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.obsadex.drivingtest.databinding.DialogOpenVipBinding
import com.obsadex.drivingtest.databinding.DialogShareScoreBinding
import unnamed.DeviceIdProvider

object DialogUtil {
    /**
     * The negative button only dismisses. onConfirm runs only from the positive button.
     */
    fun showConfirmDialog(activity: Activity, title: String, content: String, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(content).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }.show()

    fun showTextAndImgDialog(activity: Activity, tip: String, onConfirm: () -> Unit): Dialog? =
        AlertDialog.Builder(activity).setIcon(R.drawable.icon_app_logo).setMessage(tip).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }.show()

    /**
     * The dialog is shown immediately and also returned, so callers can dismiss it.
     */
    private fun show(activity: Activity, view: View) = Dialog(activity).apply {
        setContentView(view)
        show()
    }

    object DialogHelper {
        /** The score card; [onShare] gets its picture and true for a friend, false for moments. */
        fun showShareScoreDialog(activity: Activity, score: Int, time: String, onShare: (Bitmap, Boolean) -> Unit): Dialog? {
            val binding = DialogShareScoreBinding.inflate(activity.layoutInflater)
            binding.tvName.text = DeviceIdProvider.getNickname()
            binding.tvScore.text = "${score}分"
            binding.tvTime.text = "用时：$time"
            val dialog = show(activity, binding.root)
            // The card is captured at tap time, so the bitmap matches what is drawn on screen.
            binding.tvFriend.setOnClickListener { onShare(snapshot(binding.llCard), true) }
            binding.tvMoments.setOnClickListener { onShare(snapshot(binding.llCard), false) }
            return dialog
        }

        /** The combos of [adapter] to choose from; [onPay] gets true for WeChat, false for Alipay, and the combo. */
        fun showVipComboDialog(activity: Activity, adapter: DialogVipAdapter, onPay: (Boolean, VipComboModel) -> Unit): Dialog? {
            val binding = DialogOpenVipBinding.inflate(activity.layoutInflater)
            // selected is captured by the item and pay listeners, so a pay tap always reads the
            // latest choice.
            var selected = 0
            adapter.setSelectedPosition(selected)
            // This listener replaces any item click listener already set on the adapter.
            adapter.setOnItemClickListener { _, _, position ->
                selected = position
                adapter.setSelectedPosition(position)
                adapter.notifyDataSetChanged()
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = adapter
            binding.tvPayWx.setOnClickListener { onPay(true, adapter.getItem(selected)) }
            binding.tvPayAli.setOnClickListener { onPay(false, adapter.getItem(selected)) }
            return show(activity, binding.root)
        }

        private fun snapshot(view: View): Bitmap =
            Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
