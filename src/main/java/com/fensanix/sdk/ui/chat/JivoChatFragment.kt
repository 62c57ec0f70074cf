/*
 * Hosts the chat UI: it injects its dependencies, binds the layout to JivoChatViewModel, and feeds
 * the view model's entries into a bottom-anchored list. Typed text, typing, picked files and
 * visibility flow from the screen to the view model. Connection state and the attached file flow
 * back as LiveData that toggle parts of the layout.
 */
package com.fensanix.sdk.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.FragmentJivoChatBinding
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule
import com.fensanix.sdk.model.repository.connection.ConnectionState
import com.fensanix.sdk.model.repository.upload.FileState
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.support.binding.onTextChanged
import com.fensanix.sdk.support.binding.show
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter
import com.fensanix.sdk.support.livedata.ClientTypingDebounceLiveData
import com.fensanix.sdk.support.recycler.AutoScroller
import com.fensanix.sdk.support.vm.ViewModelFactory
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

/**
 * The chat screen. The list shows the newest entry at the bottom and loads older history when
 * scrolled to its top; showing the screen starts the socket service, which runs on after it closes.
 */
class JivoChatFragment : Fragment() {
    /**
     * Both are set by the chat component's inject call in onCreate and must not be read before it.
     */
    lateinit var viewModelFactory: ViewModelFactory<JivoChatViewModel>
    lateinit var chatAdapterProvider: Provider<SimpleDiffAdapter<ChatEntry>>

    private lateinit var viewModel: JivoChatViewModel
    private lateinit var binding: FragmentJivoChatBinding
    private val autoScroller = AutoScroller()
    private val typing = ClientTypingDebounceLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the view model below is made with the injected factory.
        // The send callback reads viewModel only when invoked, after it has been assigned.
        Jivo.component.chatComponent(JivoChatFragmentModule(this) { viewModel.sendMessage(it) }).inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(JivoChatViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jivo_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        val adapter = chatAdapterProvider.get()
        // reverseLayout true puts position 0 at the bottom, which is why entries are reversed
        // before they reach the adapter.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        autoScroller.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In the reversed layout, the last visible position is the topmost row, the oldest
                // entry. With 30 items, showing position 28 calls loadMore. This runs on every
                // scroll event, and the view model decides whether a request goes out.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 2) viewModel.loadMore()
            }
        })
        // asReversed makes the newest entry position 0 and puts the Welcome entry in the top row.
        viewModel.entries.observe(viewLifecycleOwner) { adapter.items = it.asReversed() }
        viewModel.connectionState.observe(viewLifecycleOwner, ::showConnectionState)
        viewModel.attachedFile.observe(viewLifecycleOwner, ::showAttachedFile)
        typing.observe(viewLifecycleOwner) { viewModel.sendTyping(it.toString()) }
        // Each change updates inputText, which canSend derives from, and also feeds the typing
        // stream.
        binding.inputText.onTextChanged {
            viewModel.inputText.value = it
            typing.value = it
        }
    }

    override fun onStart() {
        super.onStart()
        // The service is started on each start; marking the screen visible then lets new history
        // be marked read.
        requireContext().startService(Intent(requireContext(), JivoWebSocketService::class.java))
        viewModel.setVisible(true)
    }

    override fun onStop() {
        // While the screen is not visible, new history is no longer marked read.
        viewModel.setVisible(false)
        super.onStop()
    }

    override fun onDestroyView() {
        autoScroller.release()
        // Detaching the adapter lets the list release its holders; each onViewCreated takes a new
        // adapter from the provider.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** Lets the client pick a file or an image to upload. */
    fun openMenuActions() {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(pick, getString(R.string.chat_attach)), PICK_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests, cancellations and results without a Uri are ignored.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK) data?.data?.let(viewModel::upload)
    }

    /** Sends the typed text. */
    fun send() {
        viewModel.sendMessage(binding.inputText.text.toString())
        // The field is cleared even when the text was blank and nothing was sent.
        binding.inputText.setText("")
    }

    private fun showConnectionState(state: ConnectionState) = with(binding) {
        // Error and Disconnected show the no-connection text with a retry button. LoadingConfig
        // and Connecting show the connecting spinner and text. Any other state hides the whole
        // bar. Only Error shows the banner, with its message.
        val failed = state is ConnectionState.Error || state is ConnectionState.Disconnected
        val connecting = state == ConnectionState.LoadingConfig || state == ConnectionState.Connecting
        connectionState.show(failed || connecting)
        connectingView.show(connecting)
        connectionRetry.show(failed)
        connectionStateName.setText(if (failed) R.string.chat_no_connection else R.string.chat_connecting)
        banner.text = (state as? ConnectionState.Error)?.message
        banner.show(state is ConnectionState.Error)
    }

    private fun showAttachedFile(file: FileState?) = with(binding) {
        attachedFile.show(file != null)
        fileName.text = file?.name
        fileSize.text = file?.let { Formatter.formatShortFileSize(requireContext(), it.size) }
        icon.setImageResource(if (file?.isImage == true) R.drawable.jivo_sdk_ic_image else R.drawable.jivo_sdk_ic_file)
    }

    private companion object {
        const val PICK_FILE = 1
    }
}
