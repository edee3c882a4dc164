/*
 * Renders a full-width banner that shows a company the state of its document check and, unless the
 * documents are awaiting approval, a button that starts the upload flow. One
 * `documentProcessState` value drives several parallel `when` choices: the analytics widget label,
 * the icon, the message and the button text. A "widget_view" event is sent when the banner first
 * appears and again whenever the state changes. Pressing the button sends a "widget_click" event
 * with the same bundle keys and then calls `onUploadDocuments`.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.R
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.utils.FirebaseAnalytics

@Composable
fun DocumentUploadView(
    documentProcessState: CompanyDocumentProcessType,
    onUploadDocuments: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed on every recomposition and captured by both the view effect and the click lambda,
    // so the view and click events for one state carry the same label; for example, DECLINED sends
    // "evrak-duzenle" in both. Only WAITINGAPPROVAL and DECLINED get labels of their own, so
    // NOTUPLOADED and any unlisted state share one value.
    val widgetType = when(documentProcessState) {
        CompanyDocumentProcessType.NOTUPLOADED -> ""
        CompanyDocumentProcessType.WAITINGAPPROVAL -> "evrak-incelemede"
        CompanyDocumentProcessType.DECLINED -> "evrak-duzenle"
        else -> ""
    }

    // Keyed on the state, so the event runs once on entering composition and again only when the
    // state changes, not on ordinary recompositions. Leaving composition and coming back runs it
    // again.
    LaunchedEffect(key1 = documentProcessState) {
        val bundle = Bundle().apply {
            putString("site_type", "isveren")
            putString("widget", widgetType)
        }
        FirebaseAnalytics.sendSearchIdEvents("widget_view", bundle)
    }

    // The children are stacked in order, so the background image is drawn first and the centered
    // column sits on top of it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription keeps this decorative background out of accessibility
        // services. Crop scales the image to fill the width and clips whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.bg_document_issue),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any state not listed falls back to the same upload icon as NOTUPLOADED.
            Image(
                painter = painterResource(
                    id = when (documentProcessState) {
                        CompanyDocumentProcessType.NOTUPLOADED -> R.drawable.ic_upload_document_big
                        CompanyDocumentProcessType.WAITINGAPPROVAL -> R.drawable.ic_waiting_approval_document_big
                        CompanyDocumentProcessType.DECLINED -> R.drawable.ic_edit_document_big
                        else -> R.drawable.ic_upload_document_big
                    }
                ),
                contentDescription = "Document Icon",
                modifier = Modifier
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The messages use explicit line breaks, and center alignment keeps each broken line
            // centered under the icon.
            Text(
                text = when (documentProcessState) {
                    CompanyDocumentProcessType.NOTUPLOADED -> "İlanına gelen başvuruları görebilmek\niçin evraklarını yüklemelisin"
                    CompanyDocumentProcessType.WAITINGAPPROVAL -> "Evraklarını en kısa sürede kontrol\nedeceğiz, onaylandığında başvurularını\ngörebileceksin"
                    CompanyDocumentProcessType.DECLINED -> "Yüklediğin evraklar eksik veya hatalı\nbilgi içeriyor. Evraklarını yeniden\n düzenlemelisin."
                    else -> ""
                },
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // While documents are awaiting approval, no button is shown, so neither a click event
            // nor the upload callback can happen. The button appears for NOTUPLOADED, DECLINED and
            // any other state.
            if (documentProcessState != CompanyDocumentProcessType.WAITINGAPPROVAL) {
                // Inside onClick, the bundle is rebuilt with the same keys as the view event, and
                // the click is logged before `onUploadDocuments` runs.
                Button(
                    onClick = {
                        val bundle = Bundle().apply {
                            putString("site_type", "isveren")
                            putString("widget", widgetType)
                        }
                        FirebaseAnalytics.sendSearchIdEvents("widget_click", bundle)
                        onUploadDocuments()
                    },
                    modifier = Modifier
                        .wrapContentSize()
                        .height(44.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFE0212B)
                    )
                ) {
                    Text(
                        text = when(documentProcessState) {
                            CompanyDocumentProcessType.NOTUPLOADED -> ""
                            CompanyDocumentProcessType.DECLINED -> ""
                            else -> ""
                        },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}
