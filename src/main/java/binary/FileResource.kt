package binary

import com.facebook.binaryresource.BinaryResource
import com.facebook.binaryresource.FileBinaryResource
import java.io.File

/** A cached file's bytes, read through Fresco's FileBinaryResource. */
class FileResource(file: File) : BinaryResource by FileBinaryResource.create(file)
