/*
 * Lets the user pick one of 32 pictures from a horizontal list, shows the pick as the screen
 * background and saves it when Next is pressed. The fragment and the adapter share one
 * MutableList, and onGfClicked flips the isSelected flags in it and asks the adapter to redraw
 * just the two changed rows. selectedGirlfriend mirrors the flagged item so Next never has to
 * search the list. The binding is nulled in onDestroyView, so delayed work must read _binding
 * rather than binding.
 */
package com.talsania.virtual.chatbot.bb.fragment.simulation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.adapter.SelectGFAdapter
import com.talsania.virtual.chatbot.bb.databinding.FragmentSimulateOnboard2Binding
import com.bumptech.glide.Glide
import items.GirlfriendItem
import app.core.PrefsStore
import org.greenrobot.qwerty.common.NavAnimations
import org.greenrobot.qwerty.common.CommonUtils
import extensions.setOnSafeClickListener

class SimulateOnboardFragment2 : Fragment() {

    private var _binding: FragmentSimulateOnboard2Binding? = null
    /**
     * Throws once _binding is null, so it can be used only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var gfList: MutableList<GirlfriendItem>
    private lateinit var adapter: SelectGFAdapter
    private lateinit var selectedGirlfriend: GirlfriendItem

    /**
     * Passed to the adapter as its click callback; a single item stays selected as long as
     * oldPosition is the row flagged before the tap.
     */
    private fun onGfClicked(newPosition: Int, oldPosition: Int) {
        // Tapping the already selected row changes nothing and does not scroll again.
        if (newPosition == oldPosition) return
        gfList[oldPosition].isSelected = false
        adapter.notifyItemChanged(oldPosition)

        gfList[newPosition].isSelected = true
        adapter.notifyItemChanged(newPosition)

        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(gfList[newPosition].imageRes).into(binding.backgroundImage)
        selectedGirlfriend = gfList[newPosition]

        scrollToCenter(newPosition)
    }

    private fun scrollToCenter(position: Int) {
        // Measuring runs 75 ms later on the main thread. It uses the first visible holder's width
        // as the width of every item. If no holder is found, or the view is gone by then, no scroll
        // happens.
        Handler(Looper.getMainLooper()).postDelayed({
            val binding = _binding ?: return@postDelayed
            // The cast holds because onViewCreated installs a LinearLayoutManager.
            val layoutManager = binding.girlFriendsRV.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val viewHolder = binding.girlFriendsRV.findViewHolderForAdapterPosition(firstVisiblePosition) as SelectGFAdapter.GFViewHolder? ?: return@postDelayed

            val recyclerViewWidth = binding.girlFriendsRV.width
            val viewWidth = viewHolder.binding.root.width
            // For example, a 1080 px list with 300 px items gives 540 - 150 = 390, so the chosen
            // item's start sits 390 px in and it appears centred.
            val offset = (recyclerViewWidth / 2) - (viewWidth / 2)
            layoutManager.scrollToPositionWithOffset(position, offset)
        }, 75)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSimulateOnboard2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the delayed scroll detect a destroyed view, and the fragment
        // no longer holds the old views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order sets adapter positions 0 to 31; only the first item starts flagged, matching
        // selectedGirlfriend below.
        gfList = mutableListOf(
            GirlfriendItem(R.drawable.img_gf_1, true),
            GirlfriendItem(R.drawable.img_gf_2),
            GirlfriendItem(R.drawable.img_gf_3),
            GirlfriendItem(R.drawable.img_gf_4),
            GirlfriendItem(R.drawable.img_gf_5),
            GirlfriendItem(R.drawable.img_gf_6),
            GirlfriendItem(R.drawable.img_gf_7),
            GirlfriendItem(R.drawable.img_gf_8),
            GirlfriendItem(R.drawable.img_gf_9),
            GirlfriendItem(R.drawable.img_gf_10),
            GirlfriendItem(R.drawable.img_gf_11),
            GirlfriendItem(R.drawable.img_gf_12),
            GirlfriendItem(R.drawable.img_gf_13),
            GirlfriendItem(R.drawable.img_gf_14),
            GirlfriendItem(R.drawable.img_gf_15),
            GirlfriendItem(R.drawable.img_gf_16),
            GirlfriendItem(R.drawable.img_gf_17),
            GirlfriendItem(R.drawable.img_gf_18),
            GirlfriendItem(R.drawable.img_gf_19),
            GirlfriendItem(R.drawable.img_gf_20),
            GirlfriendItem(R.drawable.img_gf_21),
            GirlfriendItem(R.drawable.img_gf_22),
            GirlfriendItem(R.drawable.img_gf_23),
            GirlfriendItem(R.drawable.img_gf_24),
            GirlfriendItem(R.drawable.img_gf_25),
            GirlfriendItem(R.drawable.img_gf_26),
            GirlfriendItem(R.drawable.img_gf_27),
            GirlfriendItem(R.drawable.img_gf_28),
            GirlfriendItem(R.drawable.img_gf_29),
            GirlfriendItem(R.drawable.img_gf_30),
            GirlfriendItem(R.drawable.img_gf_31),
            GirlfriendItem(R.drawable.img_gf_32),
        )
        // Gives Next a valid pick even if the user never taps a picture.
        selectedGirlfriend = gfList[0]

        binding.girlFriendsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets this same list, so changed flags show up when its rows are rebound.
        adapter = SelectGFAdapter(gfList, ::onGfClicked)
        binding.girlFriendsRV.adapter = adapter

        binding.nextButton.setOnSafeClickListener {
            CommonUtils.logEvent("picture_chosen")
            // The same resource id goes to both profile image settings.
            PrefsStore.setProfImage(requireContext(), selectedGirlfriend.imageRes)
            PrefsStore.setProfImage2(requireContext(), selectedGirlfriend.imageRes)
            // The simulation onboarding is marked finished only here, when Next is pressed, and
            // not when the screen opens.
            context?.let { PrefsStore.markSimulationOnboardingFinished(it) }
            findNavController().navigate(R.id.action_onboardSimulationFragment22_to_chatFragment2, null, NavAnimations.instance.navOptions)
        }

        binding.ivSimulationBackBtn.setOnSafeClickListener {
            activity?.onBackPressed()
        }
    }
}
