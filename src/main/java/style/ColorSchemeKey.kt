/*
 * Twenty-nine colour role names with no values or behaviour of their own; ordinals follow
 * declaration order.
 */
package style

/**
 * The ColorScheme slots a theme colour can be named by.
 */
enum class ColorSchemeKey {
    Background,
    Error,
    ErrorContainer,
    InverseOnSurface,
    InversePrimary,
    InverseSurface,
    OnBackground,
    OnError,
    OnErrorContainer,
    OnPrimary,
    OnPrimaryContainer,
    OnSecondary,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    /**
     * Declared among the On roles rather than beside Surface, which matters to any use of ordinal
     * or values order.
     */
    SurfaceTint,
    OnTertiary,
    OnTertiaryContainer,
    Outline,
    OutlineVariant,
    Primary,
    PrimaryContainer,
    Scrim,
    Secondary,
    SecondaryContainer,
    Surface,
    SurfaceVariant,
    Tertiary,
    TertiaryContainer,
}
