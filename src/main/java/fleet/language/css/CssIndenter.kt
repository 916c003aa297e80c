/*
 * Computes CSS line indents: an IndentingSession with CSS rules runs over the lines' character
 * span, and each returned indent string is paired with its line number.
 */
package fleet.language.css

import andel.text.Text
import boringFormatter.indenter.IndentingLogger
import boringFormatter.indenter.IndentingSession
import fleet.api.FileAddress
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.TypingSettings
import fleet.frontend.lang.Indent
import fleet.frontend.lang.RangeIndenter
import fleet.frontend.lang.formatter.FleetTextContent
import fleet.frontend.lang.formatter.toIndentingEditorSettings

object CssIndenter : RangeIndenter() {

  override fun indentRange(
    lineNumbers: LongRange,
    root: SyntaxNode,
    text: Text,
    path: FileAddress?,
    settings: TypingSettings,
  ): List<Pair<Long, Indent>> {
    // An empty range returns no indents without building a session.
    if (lineNumbers.isEmpty()) return listOf()
    // The span ends at the last line's first character, not at its end.
    val range = text.line(lineNumbers.first).fromChar..text.line(lineNumbers.last).fromChar
    val session = IndentingSession(
      CssIndentingRulesSet.createFor(listOf()),
      root, FleetTextContent(text), range, toIndentingEditorSettings(settings, path), CssIndentParserSpecific,
      IndentingLogger.noLog
    )
    // zip stops at the shorter list, so unmatched lines or indent strings are dropped.
    return session.calculate().zip(lineNumbers) { indentStr, lineN ->
      lineN to Indent(indentStr)
    }
  }


  override fun indentNewLine(
    lineNumber: Long,
    root: SyntaxNode,
    text: Text,
    path: FileAddress?,
    settings: TypingSettings,
  ): Indent? {
    // Null when the session yields no indent for this line.
    return indentRange(lineNumber..lineNumber, root, text, path, settings).firstOrNull()?.second
  }

}
