package fleet.language.css

import andel.text.Text
import boringFormatter.breaker.BreakingSession
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.lang.formatter.FleetTextContent

object CssFormatter {

  // the text with line breaks and spaces between tokens set by the CSS rules; the editor re-indents it
  fun format(root: SyntaxNode, text: Text): String =
    BreakingSession(CssLineBreakRuleSet, CssSpacerRuleSet, root, FleetTextContent(text)).calculate()
}
