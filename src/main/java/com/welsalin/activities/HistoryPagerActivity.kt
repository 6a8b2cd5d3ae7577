package com.welsalin.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.adapters.MainPagerAdapter
import app.callbacks.InAppMessageMapper
import app.callbacks.NavigationClickListener
import binding.HeaderBinding
import binding.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

/**
 * The saved photos: a header with back, the selection toolbar the photo grid drives, and the pager
 * of photo pages with its tabs.
 */
class HistoryPagerActivity : AppCompatActivity() {
    lateinit var binding: TabPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_pager)
        binding = TabPagerBinding(findViewById(R.id.pager_root), findViewById(R.id.iv_back), findViewById(R.id.tab_layout), findViewById(R.id.view_pager))
        HeaderBinding.bind(findViewById(R.id.top_con)).imgBack.setOnClickListener(NavigationClickListener(this, 0))
        binding.viewPager.adapter = MainPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, InAppMessageMapper()).attach()
    }
}
