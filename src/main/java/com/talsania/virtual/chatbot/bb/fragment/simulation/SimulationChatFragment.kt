/*
 * Runs a scripted chat between the player and a character, one level at a time, using the question
 * list from MyApplication and the level saved in PrefsStore. Each of her lines shown by
 * addGirlSentence carries a result. That result either ends the level, sends the player's next
 * line automatically, or fills the two choice buttons. A tapped choice goes through
 * addYourSentence, which waits out a typing delay, looks up her reply by the choice's result and
 * feeds it back into addGirlSentence, so the two methods alternate until 99 or -99 reveals a
 * result panel through callResultLayout. The continue buttons save the next level and open this
 * screen again, while try-again reopens it on the same level.
 */
package com.talsania.virtual.chatbot.bb.fragment.simulation

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.PrefsStore
import extensions.onClick
import com.talsania.virtual.chatbot.bb.MyApplication
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.databinding.FragmentSimulateChatBinding
import com.talsania.virtual.chatbot.bb.model.ChatModel
import com.talsania.virtual.chatbot.bb.model.QuestionsViewModel
import java.util.Locale

class SimulationChatFragment : Fragment() {

    private lateinit var questionsViewModel: QuestionsViewModel
    lateinit var binding: FragmentSimulateChatBinding

    /**
     * Loaded in onViewCreated; each entry is one level, with own holding her lines and you holding
     * the player's, linked to each other by id through their result strings.
     */
    lateinit var questions: List<ChatModel>
    /**
     * Set once a level reaches 99 or -99; after that, choice taps are ignored until the screen is
     * opened again.
     */
    private var isEnded = false
    /**
     * Index of the current level in questions, read from PrefsStore in onViewCreated and written
     * back by continueButtonClicked.
     */
    var levelCount = 0
    /**
     * Never changed in the shown code, so a level she opens always starts with own[0].
     */
    private var levelIndex = 0

    /**
     * Hold the result behind each choice button, set together with the button's text when one of
     * her lines lists choices.
     */
    private var chooseOption1Result: String = ""
    private var chooseOption2Result: String = ""
    var canChooseText = true
    private var accountName: String = ""
    // Pending lines and timers, stopped with the view so none of them runs on a left screen.
    private val handler = Handler(Looper.getMainLooper())
    private val timers = mutableListOf<CountDownTimer>()

    private fun addGirlSentence(message: String?, result: String?) {
        try {
            if (message != null) {
                addTextToLayout(message, true)
            }
            val you = questions[levelCount].you
            // Turns a null result into an exception that the catch below swallows, so only her
            // message is shown.
            result!!
            var index = 0

            // 99 ends with the positive result, -99 with the negative one;
            // a comma-separated result lists the next choices
            if (!result.contains(",") && result.toInt() == 99) {
                isEnded = true
                timers += object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }
                    override fun onFinish() {
                        callResultLayout(binding.positiveResultLayout)
                    }
                }.start()
            } else if (!result.contains(",") && result.toInt() == -99) {
                isEnded = true
                timers += object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }
                    override fun onFinish() {
                        callResultLayout(binding.negativeResultLayout)
                    }
                }.start()
            } else if (!result.contains(",")) {
                // A single id sends the matching player line on its own. Posting it 1250 ms later
                // also lets it arrive after addYourSentence's onFinish has set canChooseText back
                // to true, which has not happened yet when this runs from there.
                for (item in you) {
                    if (item.id == result.toInt()) {
                        handler.postDelayed({
                            addYourSentence(item.text, item.result)
                        }, 1250)
                    }
                }

            } else {
                // Buttons follow the order of you, not of the listed ids: with you ids 1,3,4 and
                // result "4,3", id 3 goes to button 1 and id 4 to button 2. Any match past the
                // second overwrites button 2.
                val data = result.split(",")
                for (item in you) {
                    for (childItem in data) {
                        if (item.id == childItem.toInt()) {
                            // The item's position in you is the index the translation lookup
                            // needs.
                            val message = getYourTranslatedText(you.indexOf(item))
                            if (index == 0) {
                                binding.chatChoose1.text = message
                                chooseOption1Result = item.result
                            } else {
                                binding.chatChoose2.text = message
                                chooseOption2Result = item.result
                            }
                            index++
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun addTextToLayout(text: String, isGirlSentence: Boolean) {
        // Each line is a full-width row whose gravity places an inner, content-sized bubble at the
        // start or end.
        val textView = TextView(requireContext())
        val finalLayout = LinearLayout(requireContext())
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        finalLayout.layoutParams = layoutParams
        finalLayout.requestLayout()
        val downLayout = LinearLayout(requireContext())
        // isGirlSentence marks her bubble, aligned to the start. The player's bubble is aligned to
        // the end with 40 px vertical margins.
        if (isGirlSentence) {
            finalLayout.gravity = Gravity.START
            downLayout.setBackgroundResource(R.drawable.girlfriend_sentence)
            textView.setTextColor(Color.parseColor("#5B5867"))
        } else {
            finalLayout.gravity = Gravity.END
            downLayout.setBackgroundResource(R.drawable.my_sentence)
            textView.setTextColor(Color.parseColor("#ffffff"))
            linearLayoutParams.bottomMargin = 40
            linearLayoutParams.topMargin = 40
        }

        textView.text = text
        downLayout.layoutParams = linearLayoutParams
        downLayout.requestLayout()
        textView.textSize = 15f
        downLayout.addView(textView)
        finalLayout.addView(downLayout)
        binding.chatPageLayout.addView(finalLayout)
        // Posted so the scroll runs after the new row is laid out, keeping the latest line in
        // view.
        binding.scrollChat.post { binding.scrollChat.fullScroll(View.FOCUS_DOWN) }
    }

    private fun addYourSentence(message: String, result: String) {
        // The flag drops taps made during the 2000 ms typing delay. It is reset only in onFinish,
        // so one reply is processed at a time. A choice with no result yet is dropped as well.
        if (canChooseText && result.isNotEmpty()) {
            addTextToLayout(message, false)
            canChooseText = false
            binding.typingLayout.visibility = View.VISIBLE
            timers += object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }
                override fun onFinish() {
                    // Guards against a level outside the list. Her reply is the first own item
                    // whose id equals the chosen line's result.
                    if (questions.isNotEmpty() && questions.size > levelCount) {
                        val own = questions[levelCount].own
                        for (item in own) {
                            if (item.id == result.toInt()) {
                                val elementIndex = questions[levelCount].own.indexOf(item)
                                val girlMessage = getOwnTranslatedText(elementIndex)
                                addGirlSentence(girlMessage, item.result)
                                // Also reveals the bottom bar that onViewCreated hides when the
                                // player opens the level.
                                binding.bottomChat.visibility = View.VISIBLE
                                break
                            }
                        }
                    }
                    binding.typingLayout.visibility = View.GONE
                    canChooseText = true
                }
            }.start()
        }
    }

    private fun continueButtonClicked() {
        // Wraps after the last level: with 3 questions, level 2 becomes 3 and then 0.
        levelCount++
        if (levelCount >= questions.size){
            levelCount = 0
        }
        // Saved before reopening, so the new screen reads this level in onViewCreated.
        PrefsStore.setLevel(requireContext(), levelCount)
        makeOperations()
    }

    private fun getOwnTranslatedText(elementIndex: Int): String {
        var message: String?
        val systemLanguage = Locale.getDefault().language
        // Returns an empty string when there are no questions or the level has none of her lines.
        if (questions.isNotEmpty() && questions[levelCount].own.isNotEmpty()) {
            // Non-English systems look up text_map by language code and fall back to text: with
            // language "de" and no "de" entry, text is returned.
            message = if (systemLanguage == "en") {
                questions[levelCount].own[elementIndex].text
            } else {
                "" + (questions[levelCount].own[elementIndex].text_map[systemLanguage] ?: questions[levelCount].own[elementIndex].text)
            }


        } else {
            message = ""
        }
        return message
    }

    private fun getYourTranslatedText(elementIndex: Int): String {
        val message: String?
        val systemLanguage = Locale.getDefault().language
        // Same lookup as getOwnTranslatedText, applied to the player's lines.
        if (questions.isNotEmpty() && questions[levelCount].you.isNotEmpty()) {
            message = if (systemLanguage == "en") {
                questions[levelCount].you[elementIndex].text
            } else {
                "" + (questions[levelCount].you[elementIndex].text_map[systemLanguage] ?: questions[levelCount].you[elementIndex].text)
            }
        } else {
            message = ""
        }
        return message
    }

    private fun makeOperations() {
        // Navigates to this same destination, so the level starts over from the saved levelCount.
        findNavController().navigate(R.id.action_simulateChatFragment_self)
    }

    fun callResultLayout(linearLayout: LinearLayoutCompat) {
        // Create the new LinearLayout.LayoutParams
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        // Collapse the chat area and the bottom bar
        binding.scrollChat.layoutParams = layoutParams
        // One zero-height params object serves both views, collapsing them so the result panel can
        // take the full screen.
        binding.bottomChat.layoutParams = layoutParams
        binding.scrollChat.visibility = View.INVISIBLE
        binding.bottomChat.visibility = View.INVISIBLE
        // Create a new LinearLayout.LayoutParams instance
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        linearLayout.visibility = View.VISIBLE
        // Set the created LayoutParams to the LinearLayout
        linearLayout.layoutParams = linearLayoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimulateChatBinding.inflate(inflater, container, false)
        questionsViewModel =
            ViewModelProvider(this)[QuestionsViewModel::class.java]

        return binding.root
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        timers.forEach { it.cancel() }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Profile images and the name come from PrefsStore and fill every place her avatar or name
        // appears.
        val girlFriendImageResource = PrefsStore.getProfImage2(requireContext())
        val backgroundImageResource = PrefsStore.getProfImage(requireContext())
        accountName = "" + PrefsStore.getSimulateGirlName(requireContext())
        binding.chatInitialName.text = accountName
        binding.chatInitialName2.text = accountName
        binding.chatTop.text = accountName
        binding.girlFriendImage.setImageResource(girlFriendImageResource)
        binding.girlFriendImage2.setImageResource(girlFriendImageResource)
        binding.profileIm.setImageResource(girlFriendImageResource)
        binding.mainBg.setImageResource(backgroundImageResource)
        levelCount = PrefsStore.getLevel(requireContext())
        questions = MyApplication.getQuestionList()
        // Initial button texts come from the player's first two lines. Their results stay empty
        // until one of her lines lists choices, so taps do nothing before then.
        val chooseOptionOne = getYourTranslatedText(0)
        val chooseOptionTwo = getYourTranslatedText(1)
        binding.chatChoose1.text = chooseOptionOne
        binding.chatChoose2.text = chooseOptionTwo
        binding.chatChoose1.onClick {
            try {
                // Taps are ignored once the level has ended, and exceptions from the reply are
                // swallowed.
                if (!isEnded) addYourSentence(binding.chatChoose1.text.toString(), chooseOption1Result)
            } catch (e: Exception) {
            }
        }
        binding.chatChoose2.onClick {
            try {
                if (!isEnded) addYourSentence(binding.chatChoose2.text.toString(), chooseOption2Result)
            } catch (e: Exception) {
            }
        }
        binding.continueButton.onClick {
            continueButtonClicked()
        }
        binding.letsContinueButton.onClick { continueButtonClicked() }
        binding.tryAgainButton.onClick { makeOperations() }
        // Returning true consumes every touch, so scrollView cannot be scrolled by hand.
        binding.scrollView.setOnTouchListener(View.OnTouchListener { _, _ -> return@OnTouchListener true })
        binding.ivSimulationBackBtn.onClick {
            activity?.onBackPressed()
        }
        // Checks that the level is in range, since a saved level can exceed the list.
        if (questions.isNotEmpty() && questions.size >= levelCount + 1) {
            val questionItem = questions[levelCount]
            // An own item with id 0 first means she opens the level. Otherwise the player's line
            // with id 0 is sent at once, and the bottom bar stays hidden until her first reply.
            if (questionItem.own[0].id == 0) {
                binding.bottomChat.visibility = View.VISIBLE
                val message = getOwnTranslatedText(levelIndex)
                try {
                    addGirlSentence(message, questionItem.own[levelIndex].result)
                } catch (e: Exception) {
                }
            } else {
                binding.bottomChat.visibility = View.INVISIBLE
                for (item in questionItem.you) {
                    if (item.id == 0) addYourSentence(getYourTranslatedText(0), item.result)
                }
            }
        }
    }
}
