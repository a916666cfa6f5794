// Stands in for the consent SDK's requester (not rebuilt): a its consent information, E the executor the
// request runs on (here the calling thread; the request itself reports on the main thread).
package i2

import java.util.concurrent.Executor

class h0_2(@JvmField val a: w8.x0_2) {
    @JvmField val E = Executor { it.run() }
}
