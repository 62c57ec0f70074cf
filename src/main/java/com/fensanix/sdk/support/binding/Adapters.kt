/*
 * View helpers and binding adapters for the chat screen. They show or hide views, fill the toolbar
 * and typing line, format times, and draw avatars, media, uploads, rating and message status from
 * state objects. Avatars load on one background thread into a small memory cache keyed by photo
 * address. Each view is tagged with the address it wants, so a late download does not draw over a
 * view that has since been bound to another agent.
 */
package com.fensanix.sdk.support.binding

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.fensanix.sdk.R
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.repository.media.MediaItemState
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.ui.chat.items.MessageStatus
import com.fensanix.sdk.ui.views.JivoRatingBar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * One thread, so avatar downloads run one at a time in the order they were requested.
 */
private val avatarLoader = Executors.newSingleThreadExecutor()
/**
 * Holds at most 32 bitmaps, counted by entry rather than by bytes; the least recently used entry
 * is dropped first.
 */
private val avatars = LruCache<String, Bitmap>(32)

internal fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

/** The bitmap, or no drawable at all for none (setImageBitmap(null) leaves an empty one). */
private fun ImageView.setBitmap(bitmap: Bitmap?) = setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) })

/**
 * GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
 */
internal fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun TextView.onTextChanged(action: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = action(s.toString())
})

/** Opens the file or image at [url] in an app that shows it, if there is one. */
internal fun openUrl(view: View, url: String?) {
    // Any failure, such as a null url or no app for the intent, is swallowed and nothing opens.
    runCatching { view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
}

/** The online agents' names and titles. */
fun inflateToolbar(toolbar: MaterialToolbar, agents: List<Agent>?) {
    val online = agents.orEmpty().filter { it.isOnline }
    // Falls back to the chat title string when no agent is online. For example, online agents Ann
    // and Bo give the title "Ann, Bo".
    toolbar.title = online.joinToString { it.name }.ifEmpty { toolbar.context.getString(R.string.chat_title) }
    // Blank titles are dropped so no empty entries appear between the separators.
    toolbar.subtitle = online.map { it.title }.filter { it.isNotBlank() }.joinToString()
}

fun setAgentsTyping(view: TextView, agents: List<Agent>?) {
    view.show(!agents.isNullOrEmpty())
    // Null or empty lists hide and clear the view; otherwise the names, joined with commas, fill
    // the typing string.
    view.text = if (agents.isNullOrEmpty()) null else view.context.getString(R.string.chat_typing, agents.joinToString { it.name })
}

fun setStateInputText(view: TextView, enabled: Boolean) {
    view.isEnabled = enabled
}

/** The agent's photo, loaded once per address; the placeholder while there is none. */
fun loadAvatar(view: ImageView, agent: Agent?) {
    val url = agent?.photo.orEmpty()
    // Tagged before any early return, so a pending download for an earlier address sees the
    // mismatch and does not draw.
    view.setTag(R.id.avatar, url)
    val loaded = avatars.get(url)
    if (loaded != null) return view.setImageBitmap(loaded)
    view.setImageResource(R.drawable.jivo_sdk_ic_avatar)
    // With no photo address, the placeholder stays and no download starts.
    if (url.isBlank()) return
    avatarLoader.execute {
        // A network error, or a stream that does not decode, leaves the placeholder and caches
        // nothing, so a later bind tries again.
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() ?: return@execute
        avatars.put(url, bitmap)
        // Posted to the main thread, and drawn only if the view's tag still holds this address.
        view.post { if (view.getTag(R.id.avatar) == url) view.setImageBitmap(bitmap) }
    }
}

fun setAgentName(view: TextView, name: String?) {
    view.text = name
}

/** [time] in epoch seconds, as hours and minutes. */
fun setTime(view: TextView, time: Long?) {
    // The input is in epoch seconds, so it is multiplied by 1000 for Date. It is formatted in the
    // device's time zone; null clears the text.
    view.text = time?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it * 1000)) }
}

/** A media message's image: the placeholder and progress while it loads, the image, or the error. */
fun agentImageLoader(layout: ViewGroup, state: MediaItemState?) {
    // Decoded only in the Ready state; bytes that are not an image decode to null.
    val bitmap = (state as? MediaItemState.Ready)?.let { BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size) }
    layout.find<ImageView>(R.id.image).setBitmap(bitmap)
    layout.find<View>(R.id.placeholder).show(bitmap == null)
    layout.find<View>(R.id.progress).show(state == null || state is MediaItemState.Loading)
    // The error shows for an Error state and also for Ready bytes that failed to decode. A null
    // state shows the progress and the placeholder.
    layout.find<View>(R.id.error).show(state is MediaItemState.Error || state is MediaItemState.Ready && bitmap == null)
}

/** An image being uploaded: the local file, the progress until it is sent, and its status. */
fun clientImageLoader(container: ViewGroup, file: FileState?) {
    val image = container.find<ImageView>(R.id.image)
    // The file is decoded only when its uri changes, so progress updates do not decode it again.
    if (image.getTag(R.id.image) != file?.uri) {
        image.setTag(R.id.image, file?.uri)
        image.setBitmap(file?.let {
            runCatching { container.context.contentResolver.openInputStream(Uri.parse(it.uri))?.use(BitmapFactory::decodeStream) }.getOrNull()
        })
    }
    container.find<View>(R.id.placeholder).show(image.drawable == null)
    // The progress shows while a file exists and has no error. Once an error is set, the progress
    // hides and the status icon switches to error.
    container.find<View>(R.id.progress).show(file != null && file.error == null)
    container.find<ImageView>(R.id.status).setImageResource(
        if (file?.error != null) R.drawable.jivo_sdk_vic_message_status_error else R.drawable.jivo_sdk_vic_message_status_sending
    )
}

/** A file message: whether it can be opened, or could not be loaded. */
fun clientFileLoader(bubble: ViewGroup, state: MediaItemState?) {
    val action = bubble.find<TextView>(R.id.action)
    when (state) {
        is MediaItemState.Ready -> action.setText(R.string.chat_file_open)
        is MediaItemState.Error -> action.setText(R.string.chat_media_error)
        else -> action.text = null
    }
    bubble.find<ImageView>(R.id.picture).setImageResource(
        if (state is MediaItemState.Error) R.drawable.jivo_sdk_vic_message_status_error else R.drawable.jivo_sdk_ic_file
    )
}

fun setUploadState(view: TextView, file: FileState?) {
    // An error message takes priority over the percentage. For example, progress 40 with no error
    // shows "40%"; a null file clears the text.
    view.text = file?.error ?: file?.let { "${it.progress}%" }
}

fun setEndIconVisible(layout: TextInputLayout, visible: Boolean) {
    layout.isEndIconVisible = visible
}

/** The rating item's step: the stars, then the comment and send, then thanks. */
fun ratingState(root: ViewGroup, state: RatingState?) {
    // A null state counts as HIDDEN, which hides the whole item.
    val step = state?.step ?: RatingState.Step.HIDDEN
    root.show(step != RatingState.Step.HIDDEN)
    root.find<JivoRatingBar>(R.id.rating).apply {
        rating = state?.rate ?: 0
        // The stars stay visible at every step before SENT.
        show(step != RatingState.Step.SENT)
    }
    root.find<View>(R.id.commentLayout).show(step == RatingState.Step.RATED)
    root.find<View>(R.id.sendUserInfo).show(step == RatingState.Step.RATED)
    root.find<TextView>(R.id.description).setText(
        if (step == RatingState.Step.SENT) R.string.rating_thanks else R.string.rating_description
    )
}

/** A client's message status icon. */
fun setStatus(view: ImageView, status: MessageStatus?) {
    view.setImageResource(
        when (status) {
            MessageStatus.SENDING -> R.drawable.jivo_sdk_vic_message_status_sending
            MessageStatus.SENT -> R.drawable.jivo_sdk_vic_message_status_sent
            MessageStatus.DELIVERED -> R.drawable.jivo_sdk_vic_message_status_delivered
            MessageStatus.PENDING -> R.drawable.jivo_sdk_vic_message_status_pending
            // Resource 0 leaves the view with no image.
            null -> 0
        }
    )
}
