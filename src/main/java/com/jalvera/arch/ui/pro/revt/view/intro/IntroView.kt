/*
 * Custom layout showing a paged intro. It inflates its binding once at construction; assigning a
 * model then sets a ViewPager2 adapter over the model's list, attaches a tab indicator strip and
 * installs a presenter that steps the pager left or right. On each page change it tells the model
 * whether the last page is showing and updates the binding's first-page flag, last-page flag and
 * current item.
 */
package com.jalvera.arch.ui.pro.revt.view.intro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvera.R
import com.jalvera.arch.util.extension.setOnPageChangedListener
import com.jalvera.databinding.ViewIntroBinding

class IntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewIntroBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.nl, this, true)
    }

    var model: IntroViewUIModel? = null
        set(value) {
            value?.also {
                setUiModel(it)
                field = it
            }
        }

    private fun setUiModel(model: IntroViewUIModel) {
        binding.apply {
            setPresenter(Presenter())
            bindModel(this, model)
            // Runs after bindModel because TabLayoutMediator.attach throws if the ViewPager2 has
            // no adapter yet.
            setupTabs(this)
        }
    }

    fun bindModel(binding: ViewIntroBinding, model: IntroViewUIModel) {
        val adapter = IntroViewAdapter(model.list)
        binding.viewPager.also { vp ->
            vp.adapter = adapter
            vp.setOnPageChangedListener { position ->
                model.pageScrolled(isLastPage(position, model.list.size))
                binding.apply {
                    isLastPage = isLastPage(position, model.list.size)
                    isFirstPage = isFirstPage(position)
                    setItem(model.list[position] as BaseIntroViewItem)
                }
            }
        }
    }

    fun setupTabs(binding: ViewIntroBinding) {
        // tab indicators are not clickable
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, _ ->
            tab.view.isEnabled = false
        }.attach()
    }

    fun isFirstPage(position: Int): Boolean {
        return position == 0
    }

    fun isLastPage(position: Int, size: Int): Boolean {
        return position == size - 1
    }

    inner class Presenter {
        fun navigate(direction: Direction) {
            when (direction) {
                Direction.LEFT -> {
                    binding.viewPager.also {
                        it.currentItem = it.currentItem - 1
                    }
                }
                Direction.RIGHT -> {
                    binding.viewPager.also {
                        it.currentItem = it.currentItem + 1
                    }
                }
            }
        }
    }
}
