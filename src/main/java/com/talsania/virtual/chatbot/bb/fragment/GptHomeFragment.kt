/*
 * Runs the home screen, where the user swipes through a pager of AI characters, each with a name,
 * description, image and raw video clip, and starts a chat with one of them. The character list is
 * built in onViewCreated in one of two orderings, chosen from a stored preference, and is handed
 * to the pager adapter. A page-change callback plays video only on the current page, shows or
 * hides the activity's native ad, and records the page's character in selectedAiModel. The start
 * button reads that field, works out the next chat id from the database, and navigates to the chat
 * screen. Toolbar clicks from the host activity are routed here to open history or subscription
 * screens.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.GptActivity
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.adapter.HomeAIPagerAdapter
import com.talsania.virtual.chatbot.bb.databinding.FragmentGptHomeBinding
import com.talsania.virtual.chatbot.bb.model.AIModel
import com.talsania.virtual.chatbot.history.room.DatabaseViewModel
import toolbar.ToolBarItem
import org.greenrobot.qwerty.common.NavAnimations
import org.greenrobot.qwerty.common.CommonUtils
import utils.NavigationUtils
import extensions.onClick
import subscription.SubscriptionModule

/**
 * Must be hosted by GptActivity: onCreate, onItemClicked, onResume and onViewCreated all cast the
 * activity to it, and any other host throws ClassCastException.
 */
class GptHomeFragment : Fragment(), GptActivity.TopButtonClickListener {
    /**
     * Assigned in onCreateView and read later by onItemClicked, onResume and the pager callback;
     * reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGptHomeBinding
    /**
     * Holds the same 23 characters as aiFemaleSelectedList in a different order; only the ordering
     * differs between the two lists.
     */
    lateinit var aiMaleSelectedList: List<AIModel>
    lateinit var aiFemaleSelectedList: List<AIModel>
    /**
     * Set only by the pager's onPageSelected and read by the start-chat click; as a lateinit field
     * it throws if read before the first page selection.
     */
    private lateinit var selectedAiModel: AIModel
    lateinit var pagerAdapter: HomeAIPagerAdapter
    /**
     * Filled in onCreate from requireContext(); onItemClicked and the start-chat click each
     * declare their own local of the same name and do not read this field.
     */
    private lateinit var gptActivity: GptActivity


    /**
     * Scoped to this fragment; the start-chat flow uses it to find the chat with the highest id.
     */
    private val databaseViewModel: DatabaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as GptActivity).setOnToolBarClickListener(this)

        // requireContext() returns the host activity here, so the cast only succeeds while
        // GptActivity hosts the fragment.
        gptActivity = requireContext() as GptActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentGptHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * HISTORY and PRO are handled; every other toolbar item falls into the empty else branch and
     * is ignored.
     */
    override fun onItemClicked(item: ToolBarItem) {
        when (item) {
            ToolBarItem.HISTORY -> {
                // Returns early when the fragment cannot be used, so no ad is requested and no
                // navigation is tried.
                if (CommonUtils.isFragmentUnavailable(this)) {
                    return
                }

                val gptActivity = activity as GptActivity
                // Navigation runs inside the callback, so it happens only after the activity has
                // finished its ad step.
                gptActivity.showAdAndThen {

                    val options = NavAnimations.instance.navOptions
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.main_nav_graph,
                        R.id.historyFragment, null, options
                    )
                }
            }

            ToolBarItem.PRO -> {
                if (SubscriptionModule.isConfigured()) {
                    // The page fragment is found by the tag "f" followed by the current pager
                    // position; the safe cast gives null when no fragment has that tag, and
                    // stopVideo is then skipped.
                    val currentFragment = childFragmentManager.findFragmentByTag("f${binding.aiFriendsPager.currentItem}") as? HomeAIPagerFragment
                    // Stops the visible page's video before the subscription sheet opens over it.
                    currentFragment?.stopVideo()
                    val sheet = SubscriptionManagementFragment()
                    sheet.show(childFragmentManager, "subsc_management_dialog")
                } else {
                    // Without a configured subscription module, a separate subscription activity
                    // is launched with a source label; its result lambda is empty, so nothing
                    // happens here when it returns.
                    SubscriptionActivity.launchForResult(requireContext(), "home_subs_icon") {
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Re-registers this fragment as the toolbar listener each time it resumes, in addition to the
     * registration in onCreate.
     */
    override fun onResume() {
        super.onResume()
        (activity as GptActivity).setOnToolBarClickListener(this)
        // Restarts the visible page's video on resume; if no fragment has the tag yet, the safe
        // cast gives null and nothing happens.
        val currentFragment = childFragmentManager.findFragmentByTag("f${binding.aiFriendsPager.currentItem}") as? HomeAIPagerFragment
        currentFragment?.startVideo()
    }

    /**
     * Builds both character lists, picks one, wires the pager to it, and sets up the page callback
     * and the start button; all of these read binding, so they must run after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every entry is built from string resources with getString, so the names and descriptions
        // follow the current locale.
        aiFemaleSelectedList = listOf(

            AIModel(
                getString(R.string.personal_trainer),
                getString(R.string.personal_trainer_desc),
                R.drawable.img_expert_full_14,
                R.raw.personal_trainer
            ),
            AIModel(
                getString(R.string.emily),
                getString(R.string.emily_desc),
                R.drawable.img_ai_friends_full_2,
                R.raw.emily_davis_dancing
            ),
            AIModel(
                getString(R.string.standup_comedian),
                getString(R.string.standup_comedian_desc),
                R.drawable.img_expert_full_5,
                R.raw.stand_up_comedian
            ),
            AIModel(
                getString(R.string.sarah),
                getString(R.string.sarah_desc),
                R.drawable.img_ai_friends_full_1,
                R.raw.sarah_smith_love,
            ),
            AIModel(
                getString(R.string.motivational_speaker),
                getString(R.string.motivational_speaker_desc),
                R.drawable.img_expert_full_9,
                R.raw.motivational_speaker
            ),
            AIModel(
                getString(R.string.jessica),
                getString(R.string.jessica_desc),
                R.drawable.img_ai_friends_full_3,
                R.raw.jessica_wilson_online_game
            ),
            AIModel(
                getString(R.string.daniel),
                getString(R.string.daniel_desc),
                R.drawable.img_ai_friends_full_4,
                R.raw.daniel_brown_football
            ),
            AIModel(
                getString(R.string.relationship_coach),
                getString(R.string.relationship_coach_desc),
                R.drawable.img_expert_full_8,
                R.raw.relationship_coach
            ),
            AIModel(
                getString(R.string.john),
                getString(R.string.john_desc),
                R.drawable.img_ai_friends_full_8,
                R.raw.john_anderson_finance
            ),
            AIModel(
                getString(R.string.english_translator),
                getString(R.string.english_translator_desc),
                R.drawable.img_expert_full_1,
                R.raw.english_translator
            ),
            AIModel(
                getString(R.string.astrologer),
                getString(R.string.astrologer_desc),
                R.drawable.img_expert_full_15,
                R.raw.astrologer
            ),
            AIModel(
                getString(R.string.career_counsel),
                getString(R.string.career_counsel_desc),
                R.drawable.img_expert_full_12,
                R.raw.career_counselor
            ),
            AIModel(
                getString(R.string.james_davis),
                getString(R.string.james_davis_desc),
                R.drawable.img_ai_friends_full_9,
                R.raw.james_davis_renewable_energy
            ),

            AIModel(
                getString(R.string.pet_behaviour),
                getString(R.string.pet_behaviour_desc),
                R.drawable.img_expert_full_13,
                R.raw.pet_behaviorist
            ),
            AIModel(
                getString(R.string.joseph),
                getString(R.string.joseph_desc),
                R.drawable.img_ai_friends_full_10,
                R.raw.joseph_taylor_strategy_games
            ),
            AIModel(
                getString(R.string.life_coach),
                getString(R.string.life_coach_desc),
                R.drawable.img_expert_full_11,
                R.raw.life_coach
            ),
            AIModel(
                getString(R.string.storyteller),
                getString(R.string.storyteller_desc),
                R.drawable.img_expert_full_4,
                R.raw.storyteller
            ),
            AIModel(
                getString(R.string.james_wilson),
                getString(R.string.james_wilson_desc),
                R.drawable.img_ai_friends_full_5,
                R.raw.james_wilson_ad_planning
            ),
            AIModel(
                getString(R.string.sophia),
                getString(R.string.sophia_desc),
                R.drawable.img_ai_friends_full_6,
                R.raw.sophia_lee_horoscopes
            ),
            AIModel(
                getString(R.string.advertiser),
                getString(R.string.advertiser_desc),
                R.drawable.img_expert_full_3,
                R.raw.advertiser
            ),
            AIModel(
                getString(R.string.debate_coach),
                getString(R.string.debate_coach_desc),
                R.drawable.img_expert_full_7,
                R.raw.debate_coach
            ),
            AIModel(
                getString(R.string.ava),
                getString(R.string.ava_desc),
                R.drawable.img_ai_friends_full_7,
                R.raw.ava_robinson_agriculture
            ),
            AIModel(
                getString(R.string.motivation_coach),
                getString(R.string.motivation_coach_desc),
                R.drawable.img_expert_full_6,
                R.raw.motivational_coach
            ),
        )
        // Same entries as the list above in another order, for example jessica first here against
        // personal_trainer first there.
        aiMaleSelectedList = listOf(
            AIModel(
                getString(R.string.jessica),
                getString(R.string.jessica_desc),
                R.drawable.img_ai_friends_full_3,
                R.raw.jessica_wilson_online_game
            ),
            AIModel(
                getString(R.string.emily),
                getString(R.string.emily_desc),
                R.drawable.img_ai_friends_full_2,
                R.raw.emily_davis_dancing
            ),
            AIModel(
                getString(R.string.personal_trainer),
                getString(R.string.personal_trainer_desc),
                R.drawable.img_expert_full_14,
                R.raw.personal_trainer
            ),
            AIModel(
                getString(R.string.motivation_coach),
                getString(R.string.motivation_coach_desc),
                R.drawable.img_expert_full_6,
                R.raw.motivational_coach
            ),
            AIModel(
                getString(R.string.standup_comedian),
                getString(R.string.standup_comedian_desc),
                R.drawable.img_expert_full_5,
                R.raw.stand_up_comedian
            ),
            AIModel(
                getString(R.string.sarah),
                getString(R.string.sarah_desc),
                R.drawable.img_ai_friends_full_1,
                R.raw.sarah_smith_love
            ),
            AIModel(
                getString(R.string.astrologer),
                getString(R.string.astrologer_desc),
                R.drawable.img_expert_full_15,
                R.raw.astrologer
            ),
            AIModel(
                getString(R.string.motivational_speaker),
                getString(R.string.motivational_speaker_desc),
                R.drawable.img_expert_full_9,
                R.raw.motivational_speaker
            ),
            AIModel(
                getString(R.string.career_counsel),
                getString(R.string.career_counsel_desc),
                R.drawable.img_expert_full_12,
                R.raw.career_counselor
            ),
            AIModel(
                getString(R.string.daniel),
                getString(R.string.daniel_desc),
                R.drawable.img_ai_friends_full_4,
                R.raw.daniel_brown_football
            ),
            AIModel(
                getString(R.string.ava),
                getString(R.string.ava_desc),
                R.drawable.img_ai_friends_full_7,
                R.raw.ava_robinson_agriculture
            ),
            AIModel(
                getString(R.string.relationship_coach),
                getString(R.string.relationship_coach_desc),
                R.drawable.img_expert_full_8,
                R.raw.relationship_coach
            ),
            AIModel(
                getString(R.string.john),
                getString(R.string.john_desc),
                R.drawable.img_ai_friends_full_8,
                R.raw.john_anderson_finance
            ),
            AIModel(
                getString(R.string.english_translator),
                getString(R.string.english_translator_desc),
                R.drawable.img_expert_full_1,
                R.raw.english_translator
            ),
            AIModel(
                getString(R.string.james_davis),
                getString(R.string.james_davis_desc),
                R.drawable.img_ai_friends_full_9,
                R.raw.james_davis_renewable_energy
            ),
            AIModel(
                getString(R.string.pet_behaviour),
                getString(R.string.pet_behaviour_desc),
                R.drawable.img_expert_full_13,
                R.raw.pet_behaviorist
            ),
            AIModel(
                getString(R.string.joseph),
                getString(R.string.joseph_desc),
                R.drawable.img_ai_friends_full_10,
                R.raw.joseph_taylor_strategy_games
            ),
            AIModel(
                getString(R.string.sophia),
                getString(R.string.sophia_desc),
                R.drawable.img_ai_friends_full_6,
                R.raw.sophia_lee_horoscopes
            ),
            AIModel(
                getString(R.string.life_coach),
                getString(R.string.life_coach_desc),
                R.drawable.img_expert_full_11,
                R.raw.life_coach
            ),

            AIModel(
                getString(R.string.storyteller),
                getString(R.string.storyteller_desc),
                R.drawable.img_expert_full_4,
                R.raw.storyteller
            ),
            AIModel(
                getString(R.string.james_wilson),
                getString(R.string.james_wilson_desc),
                R.drawable.img_ai_friends_full_5,
                R.raw.james_wilson_ad_planning
            ),
            AIModel(
                getString(R.string.advertiser),
                getString(R.string.advertiser_desc),
                R.drawable.img_expert_full_3,
                R.raw.advertiser
            ),
            AIModel(
                getString(R.string.debate_coach),
                getString(R.string.debate_coach_desc),
                R.drawable.img_expert_full_7,
                R.raw.debate_coach
            )

        )

        // context?.let yields a nullable Boolean: only true selects the female ordering, while
        // false, or null when there is no context, selects the male ordering.
        val listToUse =
            when (context?.let {
                PrefsStore.isFemale(it)
            }) {
                true -> aiFemaleSelectedList

                else -> aiMaleSelectedList
            }
        // The adapter gets this fragment and the chosen list; pager positions index into
        // listToUse, which the page callback also reads.
        pagerAdapter = HomeAIPagerAdapter(this, listToUse)
        binding.aiFriendsPager.adapter = pagerAdapter


        // Captured by the page callback below, so showNative and hideNative go to the same
        // GptActivity instance.
        val activity = activity as GptActivity
        activity.setViewPagerTransformation(binding.aiFriendsPager)

        binding.aiFriendsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // the native ad is shown on every third page
                if ((position) % 3 == 0) {
                    activity.showNative()
                } else {
                    activity.hideNative()
                }

                // Neighbours are found from currentItem plus or minus one; on the first page the
                // tag is "f-1" and on the last page it is one past the end, so those lookups give
                // null and the safe calls skip them.
                val currentVideoPlayer = childFragmentManager.findFragmentByTag("f${binding.aiFriendsPager.currentItem}") as? HomeAIPagerFragment
                val previousFragment = childFragmentManager.findFragmentByTag("f${binding.aiFriendsPager.currentItem - 1}") as? HomeAIPagerFragment

                val nextFragment = childFragmentManager.findFragmentByTag("f${binding.aiFriendsPager.currentItem + 1}") as? HomeAIPagerFragment

                // Both neighbours stop playing and go back to their thumbnail, so at most the
                // current page's video plays among these three pages.
                previousFragment?.stopVideo()
                previousFragment?.showThumb()
                nextFragment?.stopVideo()
                nextFragment?.showThumb()
                currentVideoPlayer?.startVideo()
                currentVideoPlayer?.hideThumb()

                // The callback's position indexes the same list the adapter received, so the
                // selected model matches the visible page.
                selectedAiModel = listToUse[position]
            }
        })


        // The chain runs in order: the activity's ad step, then its rate dialog, then the chat-id
        // lookup and navigation inside the innermost callback.
        binding.startChat.onClick {
            val gptActivity = getActivity() as GptActivity
                gptActivity.showAdAndThen {
                    gptActivity.showRateDialog {

                        // The callbacks can run after the fragment is no longer usable, so this
                        // guard stops findNavController and the database lookup from running in
                        // that state.
                        if (CommonUtils.isFragmentUnavailable(this@GptHomeFragment)) return@showRateDialog
                        val lastChat = databaseViewModel.getHighestIdChat()
                        // The new id is one more than the highest stored id, or 1 when no chat
                        // exists: highest 7 gives 8, and null gives 0 + 1 = 1.
                        val chatId = (lastChat?.chatId ?: 0) + 1


                        // The selected character's name is stored only when a context is present;
                        // navigation below runs either way.
                        context?.let {
                            PrefsStore.setSelectedAiName(it, selectedAiModel.name)
                        }
                        // Passes the character's image, name and description, plus the new chat
                        // id, under the arg_ keys for the chat screen in main_nav_graph.
                        NavigationUtils.navigate(
                            findNavController(),
                            R.id.main_nav_graph,
                            R.id.gptFragment, bundleOf(
                                "arg_ai_photo" to selectedAiModel.image,
                                "arg_ai_name" to selectedAiModel.name,
                                "arg_ai_description" to selectedAiModel.description,
                                "arg_chat_id" to chatId

                            ), NavAnimations.instance.navOptions
                        )
                    }
                }


        }

    }

}
