/*
 * Builds the CSS line-break and spacer rule sets once, on first access.
 */
package fleet.language.css

internal val CssLineBreakRuleSet by lazy(CssLineBreakRules)

internal val CssSpacerRuleSet by lazy(CssSpacerRules)
