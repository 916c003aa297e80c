// Stand-in for Fleet's syntax tree: element types and nodes whose leaves cover the whole text.
package fleet.com.jetbrains.lang.syntax

class ElementType(private val name: String) {
  override fun toString() = name
}

class SyntaxNode(val type: ElementType, val startOffset: Long, val text: String, val children: List<SyntaxNode> = listOf()) {
  private var parent: SyntaxNode? = null
  val endOffset get() = startOffset + text.length

  init {
    children.forEach { it.parent = this }
  }

  fun parent() = parent

  fun firstChild() = children.firstOrNull()

  fun nextSibling(p: (SyntaxNode) -> Boolean) = parent?.children?.let { it.drop(it.indexOf(this) + 1) }?.firstOrNull(p)

  fun prevSibling(p: (SyntaxNode) -> Boolean) = parent?.children?.let { it.take(it.indexOf(this)) }?.lastOrNull(p)

  // the nearest leaf before this node that satisfies p
  fun prevToken(p: (SyntaxNode) -> Boolean) = leavesAround(forward = false).firstOrNull(p)

  internal fun leavesAround(forward: Boolean): Sequence<SyntaxNode> = sequence {
    var node = this@SyntaxNode
    while (true) {
      val parent = node.parent ?: break
      val i = parent.children.indexOf(node)
      if (forward) parent.children.drop(i + 1).forEach { yieldAll(it.leaves()) }
      else parent.children.take(i).asReversed().forEach { yieldAll(it.leaves().asReversed()) }
      node = parent
    }
  }
}

fun SyntaxNode.leaves(): List<SyntaxNode> = if (children.isEmpty()) listOf(this) else children.flatMap { it.leaves() }

fun SyntaxNode.firstLeaf(): SyntaxNode = children.firstOrNull()?.firstLeaf() ?: this

fun SyntaxNode.lastLeaf(): SyntaxNode = children.lastOrNull()?.lastLeaf() ?: this

// the first leaf after this node, or null
fun SyntaxNode.next() = leavesAround(forward = true).firstOrNull()
