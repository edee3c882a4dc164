/*
 * Maps each ColorSchemeKey to the matching color of a Material 3 ColorScheme, and offers a
 * composable shortcut that resolves a key against the colors of the current MaterialTheme.
 */
package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import style.ColorSchemeKey

internal fun ColorScheme.getColorFromScheme(value: ColorSchemeKey): Color {
    // The when is an expression with no else branch, so adding a key to ColorSchemeKey stops this
    // from compiling until a matching branch is added here.
    return when (value) {
        ColorSchemeKey.Background -> background
        ColorSchemeKey.Error -> error
        ColorSchemeKey.ErrorContainer -> errorContainer
        ColorSchemeKey.InverseOnSurface -> inverseOnSurface
        ColorSchemeKey.InversePrimary -> inversePrimary
        ColorSchemeKey.InverseSurface -> inverseSurface
        ColorSchemeKey.OnBackground -> onBackground
        ColorSchemeKey.OnError -> onError
        ColorSchemeKey.OnErrorContainer -> onErrorContainer
        ColorSchemeKey.OnPrimary -> onPrimary
        ColorSchemeKey.OnPrimaryContainer -> onPrimaryContainer
        ColorSchemeKey.OnSecondary -> onSecondary
        ColorSchemeKey.OnSecondaryContainer -> onSecondaryContainer
        ColorSchemeKey.OnSurface -> onSurface
        ColorSchemeKey.OnSurfaceVariant -> onSurfaceVariant
        // Branch order has no effect on the result, since each key matches exactly one branch.
        ColorSchemeKey.SurfaceTint -> surfaceTint
        ColorSchemeKey.OnTertiary -> onTertiary
        ColorSchemeKey.OnTertiaryContainer -> onTertiaryContainer
        ColorSchemeKey.Outline -> outline
        ColorSchemeKey.OutlineVariant -> outlineVariant
        ColorSchemeKey.Primary -> primary
        ColorSchemeKey.PrimaryContainer -> primaryContainer
        ColorSchemeKey.Scrim -> scrim
        ColorSchemeKey.Secondary -> secondary
        ColorSchemeKey.SecondaryContainer -> secondaryContainer
        ColorSchemeKey.Surface -> surface
        ColorSchemeKey.SurfaceVariant -> surfaceVariant
        ColorSchemeKey.Tertiary -> tertiary
        ColorSchemeKey.TertiaryContainer -> tertiaryContainer
    }
}

/**
 * MaterialTheme.colorScheme is read from composition, so this must be called inside a composable,
 * and the color returned follows whichever theme is provided at the call site, for example a dark
 * scheme in a dark-themed subtree.
 */
@Composable
internal fun ColorSchemeKey.toColor(): Color {
    return MaterialTheme.colorScheme.getColorFromScheme(this)
}
