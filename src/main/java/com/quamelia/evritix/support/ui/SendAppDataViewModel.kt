/*
 * Collects and sends app data for the categories it is given. collectAndSendData disables the send
 * button, clears the status text, then subscribes on the IO scheduler to the service's status
 * stream. Each status is mapped to text and appended, and the button is re-enabled when the stream
 * ends. postValue is used because updates arrive off the main thread.
 */
package com.quamelia.evritix.support.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.quamelia.evritix.support.AppDataService
import com.quamelia.evritix.support.data.AppDataCategory
import com.quamelia.evritix.support.data.SendDataStatus
import javax.inject.Inject

class SendAppDataViewModel @Inject constructor(
  private val statusMapper: StatusMessageMapper,
  private val appDataService: AppDataService,
) : ViewModel() {
  private val _sendButtonEnabled = MutableLiveData(true)
  val sendButtonEnabled = _sendButtonEnabled as LiveData<Boolean>
  private val _sendDataStatus = MutableLiveData<String>()
  val sendDataStatus = _sendDataStatus as LiveData<String>
  private var statusMessage = ""
  private val disposable = CompositeDisposable()

  private fun reportStatus(status: SendDataStatus) {
    val newStatus = statusMapper.mapToMessage(status)
    // Text accumulates with a leading newline; statuses A then B give "\nA\nB".
    statusMessage += "\n$newStatus"
    _sendDataStatus.postValue(statusMessage)
  }

  private fun unblockSendButton() {
    _sendButtonEnabled.postValue(true)
  }

  fun collectAndSendData(categories: List<AppDataCategory>) {
    _sendButtonEnabled.postValue(false)
    statusMessage = ""
    _sendDataStatus.postValue(statusMessage)

    appDataService
      .collectAndSendAppData(categories)
      .subscribeOn(Schedulers.io())
      .doFinally { unblockSendButton() }
      .subscribe { reportStatus(it) }
      .addTo(disposable)
  }

  override fun onCleared() {
    super.onCleared()
    // Clearing disposes any running send when the view model is destroyed.
    disposable.clear()
  }
}
