/*
 * Hosts the chat screens: it reads the extras built by createIntent, picks whether the navigation
 * graph starts at the chat screen or the home screen, and keeps the shared top bar in step with
 * the current destination. Fragments register a TopButtonClickListener to get history, settings
 * and pro taps, and call back into the activity for ads, the rate dialog and pager styling.
 * onCreate binds the layout before calling checkStartDestination, because setGraph moves to the
 * start destination and fires onDestinationChanged, which writes to the binding.
 */
package com.talsania.virtual.chatbot.bb

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.databinding.ActivityGptBinding
import com.talsania.virtual.chatbot.history.room.DatabaseViewModel
import toolbar.ToolBarItem
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.rate.RateDialog
import extensions.setOnClick
import kotlin.math.abs

class GptActivity : AppCompatActivity(),NavController.OnDestinationChangedListener{

    private lateinit var navController: NavController
    private lateinit var binding: ActivityGptBinding
    /**
     * Stays null until a fragment calls setOnToolBarClickListener, and the top icon taps do
     * nothing while it is null. Only one listener is kept, so the last fragment to register gets
     * every tap.
     */
    private var topButtonsClickListener: TopButtonClickListener? = null
    var isVolumeOn:Boolean = true
    private val databaseViewModel by viewModels<DatabaseViewModel>()

    /**
     * Holds the music-stream volume as it was read in onCreate.
     */
    var previousVolume :Int = 0

    companion object{

        private const val INTENT_EXTRA_AI_PHOTO = "extra_ai_photo"
        private const val INTENT_EXTRA_AI_NAME = "extra_ai_name"
        private const val INTENT_EXTRA_FIRST_MESSAGE = "extra_first_message"
        private const val INTENT_EXTRA_AI_DESCRIPTION = "extra_ai_description"
        /**
         * checkStartDestination opens the chat screen only if aiPhoto is not -1 and all three
         * strings are non-empty. If any of these fails, the activity starts at home instead.
         */
        fun createIntent(
            context: Context,
            aiPhoto: Int,
            name: String,
            description: String,
            firstMessage: String
        ): Intent {
            return Intent(context, GptActivity::class.java).apply {
                putExtra(INTENT_EXTRA_AI_PHOTO, aiPhoto)
                putExtra(INTENT_EXTRA_AI_NAME, name)
                putExtra(INTENT_EXTRA_AI_DESCRIPTION, description)
                putExtra(INTENT_EXTRA_FIRST_MESSAGE, firstMessage)
            }
        }
    }

    private fun checkStartDestination() {
        // -1 is the value that marks the photo extra as missing, so createIntent callers must not
        // pass -1 as a real resource.
        val aiPhoto = intent.getIntExtra(INTENT_EXTRA_AI_PHOTO, -1)
        val aiName = intent.getStringExtra(INTENT_EXTRA_AI_NAME)
        val aiDescription = intent.getStringExtra(INTENT_EXTRA_AI_DESCRIPTION)
        val firstMessage = intent.getStringExtra(INTENT_EXTRA_FIRST_MESSAGE)

        // The new chat takes the next id after the highest stored one. For example, a highest
        // chatId of 7 gives 8, and with no stored chat the id is 1. The id is computed even when
        // the home screen is chosen.
        val lastChat = databaseViewModel.getHighestIdChat()
        val chatId = (lastChat?.let { it.chatId + 1 }) ?: 1


        // This is the same condition as the bundle check below. If one copy changes, the other
        // must change with it, or the chat screen could start without its arguments.
        val targetFragmentId = if (aiPhoto != -1 && !aiDescription.isNullOrEmpty() &&
            !aiName.isNullOrEmpty() && !firstMessage.isNullOrEmpty()) {
            R.id.gptFragment
        } else {
            R.id.homeFragment
        }

        val bundle = if (aiPhoto != -1 && !aiDescription.isNullOrEmpty() &&
            !aiName.isNullOrEmpty() && !firstMessage.isNullOrEmpty()) {
            bundleOf(
                "arg_ai_photo" to aiPhoto,
                "arg_ai_name" to aiName,
                "arg_ai_description" to aiDescription,
                "arg_chat_id" to chatId,
                "arg_first_message" to firstMessage
            )
        } else null

        // The cast throws if the main_nav_host container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)

        val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        // The start destination has to be set on the inflated graph before setGraph. The bundle
        // becomes that destination's arguments, and it is null when home is the start.
        graph.setStartDestination(targetFragmentId)

        navController.setGraph(graph, bundle)
    }

    /**
     * Trims the input, then splits it on runs of whitespace. For example, "  Nova Bot " gives
     * "Nova". Blank input gives "" because split returns a single empty element.
     */
    private fun getFirstWord(input: String): String {
        val trimmed = input.trim()
        val words = trimmed.split("\\s+".toRegex())
        return if (words.isNotEmpty()) {
            words[0]
        } else {
            ""
        }
    }

    private fun loadAds(){
        InterstitialAds.getAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        loadAds()

        // Copy the free message count into the preferences only once
        if(!PrefsStore.isCountFromFirebase(this)) {
            // The remote-config long is narrowed to Int, so a value outside Int range keeps only
            // its low 32 bits.
            val freeMessageCount = FirebaseRCHelper.getLong(
                this,
                "free_message_count"
            ).toInt()
            PrefsStore.markCountFromFirebase(this)
            PrefsStore.setFreeMessageCount(this, freeMessageCount)
        }


        binding.icHistory.setOnClick {
            topButtonsClickListener?.onItemClicked(ToolBarItem.HISTORY)
        }

        binding.icSettings.setOnClick {
            topButtonsClickListener?.onItemClicked(ToolBarItem.SETTINGS)
        }

        binding.icPro.setOnClick {
            topButtonsClickListener?.onItemClicked(ToolBarItem.PRO)
        }

        binding.icBack.setOnClick {
            onBackPressed()
        }

        // This runs last because the navigation listener it registers writes to the binding
        // inflated above.
        checkStartDestination()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both icons are hidden first. The home and history screens show the history icon again,
        // and settings is never shown here.
        binding.icSettings.visibility = View.GONE
        binding.icHistory.visibility = View.GONE
        // For destinations not listed here, the title is left as it was, but both icons stay
        // hidden.
        when (destination.id){
            R.id.gptFragment -> {
                // The title uses the stored selected name, not the intent extra. For example, a
                // stored name of "Nova Bot" shows "Nova" in the chat_with_x string.
                val aiName =  PrefsStore.getSelectedAiName(this)?.let { getFirstWord(it) }
                binding.pageTitleTv.text = String.format(getString(R.string.chat_with_x), aiName)
            }
            R.id.settingsFragment -> {
                binding.pageTitleTv.text = getString(R.string.settings)
            }
            R.id.homeFragment, R.id.historyFragment -> {
                binding.icHistory.visibility = View.VISIBLE
                binding.pageTitleTv.text = ""
            }
            R.id.premiumFragment -> {
                binding.pageTitleTv.text = getString(R.string.premium)
            }
        }
    }

    fun setViewPagerTransformation(wordPager: ViewPager2) {
        // One page is kept laid out on each side, so the neighbours exist for the transformer to
        // shift into view.
        wordPager.offscreenPageLimit = 1

        val nextItemVisibleOffset =  resources.getDimension(R.dimen.viewpager_next_item_visible_offset)
        // position is 0 for the centred page and -1 or 1 for its neighbours. At position 1 a page
        // moves left by the offset, its height scales to 0.75, and its alpha becomes 0.5.
        wordPager.setPageTransformer { page, position ->
            page.translationX = -nextItemVisibleOffset * position
            page.scaleY = 1 - abs(position) * 0.25f
            page.alpha = 1 - abs(position) + 0.5f
        }
    }

    fun setOnToolBarClickListener(toolBarClickListener: TopButtonClickListener){
        topButtonsClickListener = toolBarClickListener
    }

    fun showAdAndThen(afterAd: () -> Unit) {
        // afterAd is handed to InterstitialAds.showOrRun as its completion, together with the
        // placement name and the remote flag key.
        InterstitialAds.showOrRun("main_inters", this, "admost_main_inters_enabled") {
            afterAd.invoke()
        }
    }

    fun showRateDialog(cb: () -> Unit) {
        // The dialog's three callback values are ignored, and cb runs without them.
        RateDialog.RateDialogBuilder.create(this) { _, _, _ ->
            cb.invoke()
        }.show("chat_ai_rate", 5, 4)
    }

    fun hideNative() {
    }

    fun showNative() {
    }

    /**
     * Fragments that host top-bar actions implement this and register through
     * setOnToolBarClickListener.
     */
    interface TopButtonClickListener {
        fun onItemClicked(item: ToolBarItem)
    }
}
