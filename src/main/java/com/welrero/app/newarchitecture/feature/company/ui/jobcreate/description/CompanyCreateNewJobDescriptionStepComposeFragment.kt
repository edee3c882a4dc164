package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.R
import org.jsoup.Jsoup
import org.jsoup.nodes.TextNode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(
    title: String, onBackClick: () -> Unit, onCloseClick: () -> Unit
) {
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            titleContentColor = Color(0xFF212121),
        ), modifier = Modifier
            .height(55.dp),
        title = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = Color(0xFF212121),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }, actions = {
            IconButton(onClick = onCloseClick) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close"
                )
            }
        })
}

@Composable
fun SaveButton(enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (enabled) Color(0xFFE0222B) else Color(0xFFE0E0E0),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFE0E0E0),
                disabledContentColor = Color(0xFF9E9E9E)
            ),
            elevation = null,
            border = null
        ) {
            Text(text = stringResource(R.string.save))
        }
    }
}

// Helper functions for text processing
fun cleanHtmlContent(content: String?): String {
    // Null input gives an empty string rather than an empty parsed body.
    if (content == null) return ""

    // Parse the HTML content
    val doc = Jsoup.parse(content)

    // Define the allowed Turkish characters and common symbols
    // We allow: Turkish alphabet, Latin alphabet, digits, whitespace, standard punctuation, and basic symbols
    val allowedPattern = Regex("[a-zA-ZçÇğĞıİöÖşŞüÜ0-9\\s.,!?'\"()\\-–—:;@#&%+=*/\\\\\\[\\]{}<>|~^`$€₺₽£¥°©®™]+")

    // Filter every text node in the body
    doc.body().traverse { node, _ ->
        if (node is TextNode) {
            // Jsoup's text() collapses whitespace runs. A node whose characters are all allowed
            // compares equal and keeps its original spacing.
            val originalText = node.text()
            val filteredText = StringBuilder()

            // Keep only the characters that match the allowed pattern
            for (char in originalText) {
                // Each char is tested alone, so a character outside the Basic Multilingual Plane
                // is split into two surrogate halves that both fail the pattern. An emoji is
                // dropped whole: "İş 👍" becomes "İş ".
                if (allowedPattern.matches(char.toString())) {
                    filteredText.append(char)
                }
            }

            // Only call text() if the result is different from the original
            val result = filteredText.toString()
            if (originalText != result) {
                // Kept symbols such as < > & are stored as text and escaped when serialised, so
                // they appear as entities in the returned HTML.
                node.text(result)
            }
        }
    }

    // Return the cleaned HTML
    return doc.body().html()
}
