/*
 * Lets the user pick one of 32 drawable images from a horizontal RecyclerView and shows the pick
 * as the screen background. SelectGFAdapter shares the same gfList and reports taps through
 * onGfClicked, which moves the isSelected flag from the old item to the new one. It then refreshes
 * just those two rows and scrolls the pick toward the centre after a short delay. On next, the
 * chosen drawable id is stored twice in PrefsStore and both onboarding-finished flags are set
 * before the shared view model advances.
 */
package com.talsania.virtual.chatbot.bb.fragment.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.adapter.SelectGFAdapter
import com.talsania.virtual.chatbot.bb.databinding.FragmentOnboarding4Binding
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import items.GirlfriendItem as GfItem
import org.greenrobot.qwerty.common.CommonUtils
import extensions.click

class OnboardingFragment4 : Fragment() {

    private var _binding: FragmentOnboarding4Binding? = null
    private val binding get() = _binding!!
    private val viewModel: OnBoardingViewModel by activityViewModels()

    /**
     * adapter, gfList and selectedGirlfriend are assigned in setupViews, which must run before any
     * tap reaches onGfClicked.
     */
    private lateinit var adapter: SelectGFAdapter
    private lateinit var gfList : List<GfItem>
    private lateinit var selectedGirlfriend: GfItem
    /**
     * A tap on the already selected row returns at once, so nothing is redrawn or scrolled.
     */
    private fun onGfClicked(position: Int, oldPosition :Int) {
        if (position == oldPosition)
            return
        // Items are changed in place; the adapter holds this same list, so notifyItemChanged
        // rebinds each row with its new flag.
        gfList[oldPosition].isSelected = false
        adapter.notifyItemChanged(oldPosition)

        val newGf = gfList[position]
        newGf.isSelected = true
        adapter.notifyItemChanged(position)

        binding.backgroundImage.setImageResource(newGf.imageRes)
        selectedGirlfriend = newGf

        scrollToCenter(position)
    }
    /**
     * After 75 ms on the main looper, scrolls so the target starts at half the list width minus
     * half the first visible item's width. Example: a list 1080 px wide with a 300 px item gives
     * offset 540 - 150 = 390. This centres the target only when it has the first visible item's
     * width.
     */
    private fun scrollToCenter(position: Int) {
        // Post a delayed calculation and scrolling task to ensure layout measurements are complete
        Handler(Looper.getMainLooper()).postDelayed({
            // A view destroyed meanwhile has nothing left to scroll.
            val binding = _binding ?: return@postDelayed
            val layoutManager = binding.girlFriendsRV.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()

            // If the first visible row has no laid-out view holder yet, the scroll is skipped.
            val firstChild = binding.girlFriendsRV.findViewHolderForAdapterPosition(firstVisible) as SelectGFAdapter.GFViewHolder? ?: return@postDelayed

            val offset = binding.girlFriendsRV.width / 2 - firstChild.binding.root.width / 2
            layoutManager.scrollToPositionWithOffset(position, offset)
        }, 75)
    }

    private fun setupViews() {
        // Drawable resources of the selectable girlfriends; the first one starts selected
        gfList = listOf(

            GfItem(imageRes = R.drawable.img_gf_1, isSelected = true),

            GfItem(imageRes = R.drawable.img_gf_2),
            GfItem(imageRes = R.drawable.img_gf_3),
            GfItem(imageRes = R.drawable.img_gf_4),
            GfItem(imageRes = R.drawable.img_gf_5),
            GfItem(imageRes = R.drawable.img_gf_6),
            GfItem(imageRes = R.drawable.img_gf_7),
            GfItem(imageRes = R.drawable.img_gf_8),
            GfItem(imageRes = R.drawable.img_gf_9),

            GfItem(imageRes = R.drawable.img_gf_10),
            GfItem(imageRes = R.drawable.img_gf_11),
            GfItem(imageRes = R.drawable.img_gf_12),
            GfItem(imageRes = R.drawable.img_gf_13),
            GfItem(imageRes = R.drawable.img_gf_14),
            GfItem(imageRes = R.drawable.img_gf_15),
            GfItem(imageRes = R.drawable.img_gf_16),
            GfItem(imageRes = R.drawable.img_gf_17),
            GfItem(imageRes = R.drawable.img_gf_18),
            GfItem(imageRes = R.drawable.img_gf_19),

            GfItem(imageRes = R.drawable.img_gf_20),
            GfItem(imageRes = R.drawable.img_gf_21),
            GfItem(imageRes = R.drawable.img_gf_22),
            GfItem(imageRes = R.drawable.img_gf_23),
            GfItem(imageRes = R.drawable.img_gf_24),
            GfItem(imageRes = R.drawable.img_gf_25),
            GfItem(imageRes = R.drawable.img_gf_26),
            GfItem(imageRes = R.drawable.img_gf_27),
            GfItem(imageRes = R.drawable.img_gf_28),
            GfItem(imageRes = R.drawable.img_gf_29),
            GfItem(imageRes = R.drawable.img_gf_30),
            GfItem(imageRes = R.drawable.img_gf_31),
            GfItem(imageRes = R.drawable.img_gf_32),
        )

        // Must point at the item created with isSelected = true, so next works without any tap.
        selectedGirlfriend = gfList[0]

        binding.girlFriendsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Receives gfList itself, not a copy, so the flag changes above show up in the adapter.
        adapter = SelectGFAdapter(gfList, ::onGfClicked)
        binding.girlFriendsRV.adapter = adapter

        binding.nextButton.click {
            CommonUtils.logEvent("picture_chosen")

            // requireContext throws if the fragment is detached, while the calls below skip
            // silently through context?.let.
            PrefsStore.setProfImage(requireContext(), selectedGirlfriend.imageRes)
            PrefsStore.setProfImage2(requireContext(), selectedGirlfriend.imageRes)

            context?.let {
                PrefsStore.markSimulationOnboardingFinished(it)
            }
            context?.let {
                PrefsStore.markOnboardingFinished(it)
            }
            // Runs only after the image and the finished flags have been written.
            viewModel.nextPage()
        }

        binding.ivOnboardingBackBtn.click {
            viewModel.backClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboarding4Binding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; a pending scroll task then finds _binding null and returns.
        _binding = null
    }
}
