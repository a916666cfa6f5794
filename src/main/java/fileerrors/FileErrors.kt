/*
 * Shorter names for Fresco's file rename and missing-parent-directory exceptions.
 */
package fileerrors

typealias RenameException = com.facebook.common.file.FileUtils.RenameException
typealias ParentDirException = com.facebook.common.file.FileUtils.ParentDirNotFoundException
