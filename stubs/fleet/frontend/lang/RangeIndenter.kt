// Stand-in for Fleet's language indenter API, which the editor calls to indent lines.
package fleet.frontend.lang

import andel.text.Text
import fleet.api.FileAddress
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.TypingSettings

data class Indent(val indent: String)

abstract class RangeIndenter {
  abstract fun indentRange(
    lineNumbers: LongRange, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings,
  ): List<Pair<Long, Indent>>

  abstract fun indentNewLine(
    lineNumber: Long, root: SyntaxNode, text: Text, path: FileAddress?, settings: TypingSettings,
  ): Indent?
}
