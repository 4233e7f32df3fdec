package extensions

import android.view.View

/**
 * Click helpers for views: each sets the view's click listener, which hands the tapped view to
 * the action. The names are the ones the screens call; they all behave the same.
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.click(action: (View) -> Unit) = onClick(action)

fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.setOnSafeClickListener(action: (View) -> Unit) = onClick(action)
