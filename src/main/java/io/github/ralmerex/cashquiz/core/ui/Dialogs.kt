/*
 * Builds the app's modal dialogs on the Material3 AlertDialog: an exit confirmation that can embed
 * a native ad, an ad-free version of it, and a no-network notice. Each dialog gets its labels
 * through UiText.StringResource(...).asString(), so the text comes from resource ids that callers
 * may override. No dialog hides itself. Buttons and dismiss requests only call the caller's
 * callbacks, so the caller must hold and clear the state that shows the dialog.
 */
package io.github.ralmerex.cashquiz.core.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.farimarwat.composenativeadmob.nativead.BannerAdAdmobMedium
import com.google.android.gms.ads.nativead.NativeAd
import io.github.ralmerex.cashquiz.R

/**
 * Asks the user to confirm leaving. adFree chooses between a body with only the message and a body
 * with the ad placed above the message. Cancel and any dismiss request both go to onDismiss, and
 * only the confirm button calls onConfirm.
 */
@Composable
fun ExitDialog(
  adFree: Boolean = false,
  properties: DialogProperties = DialogProperties(),
  ad: NativeAd?,
  onDismiss: () -> Unit,
  confirmTextResId: Int = R.string.app_exit,
  messageResId: Int = R.string.msg_app_exit,
  onConfirm: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = { onConfirm() }) {
        Text(UiText.StringResource(confirmTextResId).asString())
      }
    },
    modifier = Modifier.padding(),
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text(UiText.StringResource(R.string.cancel).asString())
      }
    },
    text = {
      if (adFree) {
        // With adFree true, the body is the same centered message as in the ad branch, without the
        // ad and the divider, and ad is not read.
        Text(
          text = UiText.StringResource(messageResId).asString(),
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.titleLarge,
        )
      } else {
        Column {
          // The nullable ad is passed on as it is, so what appears for null is decided by
          // BannerAdAdmobMedium.
          BannerAdAdmobMedium(ad)
          // Puts 10 dp above and below the 2 dp line that separates the ad from the message.
          HorizontalDivider(
            modifier = Modifier.padding(vertical = 10.dp),
            thickness = 2.dp,
          )
          Text(
            text = UiText.StringResource(messageResId).asString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
          )
        }
      }
    },
    properties = properties,
  )
}

/**
 * Same layout and callbacks as ExitDialog with adFree = true, for callers that hold no ad.
 */
@Composable
fun AdFreeExitPopup(
  properties: DialogProperties = DialogProperties(),
  onDismiss: () -> Unit,
  confirmTextResId: Int = R.string.app_exit,
  messageResId: Int = R.string.msg_app_exit,
  onConfirm: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = { onConfirm() }) {
        Text(UiText.StringResource(confirmTextResId).asString())
      }
    },
    modifier = Modifier.padding(),
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text(UiText.StringResource(R.string.cancel).asString())
      }
    },
    text = {
      Text(
        text = UiText.StringResource(messageResId).asString(),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
      )
    },
    properties = properties,
  )
}

/**
 * Tells the user a network is needed. The single button calls onConfirm, and onDismiss defaults to
 * doing nothing.
 */
@Composable
fun NetworkErrorDialog(
  ad: NativeAd?,
  onDismiss: () -> Unit = {},
  onConfirm: () -> Unit,
) {
  // There is no dismiss button, and the properties below turn off back-press dismissal. A tap
  // outside the dialog is therefore the only way to reach onDismiss.
  AlertDialog(
    onDismissRequest = { onDismiss() },
    confirmButton = {
      TextButton(onClick = { onConfirm() }) {
        Text(UiText.StringResource(R.string.confirm).asString())
      }
    },
    modifier = Modifier.padding(),
    title = {
      Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // A 100 dp icon heads the title column, and the column's alignment centers it.
        Icon(
          imageVector = Icons.Default.CloudOff,
          modifier =
            Modifier
              .fillMaxWidth()
              .size(100.dp),
          tint = Color(0xFFBBBBBB),
          contentDescription = "",
        )
        // padding on an empty Spacer gives a 10 dp gap, 5 dp on each side.
        Spacer(Modifier.padding(5.dp))
        Text(
          text = UiText.StringResource(R.string.msg_need_network).asString(),
          modifier = Modifier.fillMaxWidth(),
          style = MaterialTheme.typography.titleLarge,
          color = Color.Red,
          textAlign = TextAlign.Center,
        )
        // In the same way this leaves a 20 dp gap below the red message.
        Spacer(Modifier.padding(10.dp))
      }
    },
    text = {
      Column {
      }
    },
    properties =
      DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false,
      ),
  )
}
