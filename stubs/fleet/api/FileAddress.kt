// Stand-in for Fleet's address of a file in the workspace.
package fleet.api

class FileAddress(path: String)
