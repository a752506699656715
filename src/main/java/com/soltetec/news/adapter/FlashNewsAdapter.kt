/*
 * RecyclerView adapter that binds InformationFlashData items into flash-news rows.
 * onBindViewHolder sets lines, time and text, then passes images to bindImages, which sends a
 * single URL to ivOne through a Glide BitmapImageTarget and several to the rvImages pool.
 * updateImageLayout then sets visibility from isExpand. Listener classes handle expand, collapse
 * and image clicks and call back into updateImageLayout and setReadTextColor.
 */
package com.soltetec.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.soltetec.news.repository.data.InformationFlashData
import app.news.hotread.ChannelImageAdapter
import app.util.date.DateUtils
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.getScreenWidth
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import com.bumptech.glide.Glide
import java.util.ArrayList

/**
 * Description: 快讯Adapter
 */
class FlashNewsAdapter(val shareClick: (InformationFlashData) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<NewsRecyclerItemFlashBinding>>() {

    /**
     * This is the only backing list; addData and setNewData are the only methods that change it,
     * and each triggers a full refresh afterwards.
     */
    private val items: MutableList<InformationFlashData> = ArrayList()

    //单图最大高度
    internal val maxImageHeight: Int = 138.dp
    override fun getItemCount(): Int = items.size

    /**
     * Appends after the existing items without filtering duplicates, and notifyDataSetChanged
     * rebinds every row, not just the new range.
     */
    fun addData(newData: List<InformationFlashData>) {
        items.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * 绑定图片区域
     */
    private fun bindImages(holder: BaseViewHolder<NewsRecyclerItemFlashBinding>, imageUrls: List<String>) {
        val binding = holder.binding
        val context = binding.flImage.context
        if (imageUrls.size == 1) {
            // The whole row becomes clickable and opens the preview at the first image;
            // onBindViewHolder clears this listener before each bind.
            holder.itemView.setOnClickListener(SingleImageClickListener(context, this, imageUrls, holder))
            Glide.with(context).asBitmap().load(imageUrls[0]).into(BitmapImageTarget(binding, context, this, imageUrls, holder))
        } else {
            // Pool cells are the screen width minus 75dp, with a height of 7/9 of that in integer
            // pixels; for example, a 1080px screen at 3x density gives 855 wide and 855*7/9 = 665
            // high.
            val width = context.getScreenWidth() - 75.dp
            val height = width * 7 / 9
            val adapter = ChannelImageAdapter(context, imageUrls, width, height)
            binding.rvImages.setAdapter(adapter)
            binding.rvImages.setOnImageClickListener(ImagePoolClickListener(context, this, imageUrls, holder))
        }
    }

    /**
     * 更新图片布局
     */
    internal fun updateImageLayout(data: InformationFlashData, holder: BaseViewHolder<NewsRecyclerItemFlashBinding>) {
        // Visibility depends only on the image list and isExpand, so calling this from
        // onBindViewHolder or from ContentExpandListener.onExpand gives the same result. Expanded
        // items show flImage and drop the inline image marker; collapsed items do the reverse.
        val binding = holder.binding
        val imageUrls = data.appImageUrlList
        if (imageUrls.isNullOrEmpty()) {
            binding.flImage.hide()
        } else {
            if (data.isExpand) {
                with(binding) {
                    flImage.show()
                    tvContent.setImageShow(false)
                }
            } else {
                with(binding) {
                    flImage.hide()
                    tvContent.setImageShow(true)
                }
            }
            when {
                //一张图片显示
                imageUrls.size == 1 -> {
                    binding.ivOne.show()
                    binding.rvImages.hide()
                }
                else -> {
                    binding.ivOne.hide()
                    binding.rvImages.show()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NewsRecyclerItemFlashBinding>, position: Int) {
        val data = items[position]
        val context = holder.itemView.context
        val binding = holder.binding
        with(binding) {
            // Top and bottom lines show only on the first and last rows, so an append needs the
            // full refresh that addData does to hide the old last row's bottom line.
            tvTopLine.setVisible(position == 0)
            tvBottomLine.setVisible(position == items.size - 1)
            tvDate.text = DateUtils.formatRelativeTime(data.showTimeLong)
            if (data.isExpand) {
                tvContent.setmStatus(0)
            } else {
                tvContent.setmStatus(1)
            }
            tvContent.text = "${data.content}  "
        }
        //处理图片
        with(binding) {
            // This is reset first because a recycled holder may still carry a
            // SingleImageClickListener from an earlier single-image item.
            holder.itemView.setOnClickListener(null)
            val imageUrls = data.appImageUrlList
            if (imageUrls.isNullOrEmpty()) {
                flImage.hide()
                tvContent.setImageShow(false)
            } else {
                flImage.show()
                tvContent.setImageShow(true)
                bindImages(holder, imageUrls)
            }
        }
        //处理图片区域
        updateImageLayout(data, holder)
        setReadTextColor(holder, data, context)
        with(binding) {
            shareView.setOnClickListener {
                shareClick(data)
            }
            // A new ContentExpandListener is built on every bind, so it holds this position's data
            // and holder rather than a stale item.
            tvContent.setContentClickListener(
                ContentExpandListener(
                    binding,
                    this@FlashNewsAdapter,
                    position,
                    data,
                    holder,
                    context
                )
            )
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NewsRecyclerItemFlashBinding> {
        return BaseViewHolder(
            NewsRecyclerItemFlashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 已读文字颜色切换
     */
    internal fun setReadTextColor(
        holder: BaseViewHolder<NewsRecyclerItemFlashBinding>,
        data: InformationFlashData,
        context: Context
    ) {
        // Both branches set a color because rows are recycled: read items get color_999999 and all
        // others get color_333333.
        if (data.isRead) {
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

    fun setNewData(list: List<InformationFlashData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
