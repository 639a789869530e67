package wifi.vendor

import com.zalsarix.server.ctselves.utils.DefenseInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.MacInfo
import java.io.InputStream

object MacVendorHelper {
    private const val VENDOR_FILE = "vendor.txt"

    /**
     * Presized for about 5700 entries so the map does not rehash while the vendor file loads.
     */
    var macInfoMap = HashMap<String, MacInfo>(5700)

    var vendorNames = HashMap<String, String>()

    // Loading and lookups share this object's lock, so a lookup never meets a half-written map.
    @Synchronized
    private fun loadMacFile() {
        try {
            // Errors while opening or reading the asset are swallowed, leaving the map empty or
            // partly filled.
            val inputStream: InputStream = DefenseInit.appContext.assets.open(VENDOR_FILE)
            MacVendorParser.parseStream(macInfoMap, inputStream)
            inputStream.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun getVendorName(vendor: String) : String? {
        return vendorNames[vendor]
    }

    @Synchronized
    fun getMacInfo(mac: String): MacInfo? {
        // Returns null when absent. Keys must match the file's text exactly.
        return if (macInfoMap.containsKey(mac)) macInfoMap[mac] else null
    }

    @Synchronized
    private fun fillVendorNames() {
        // Keys are case-sensitive, so lookups must use these exact spellings, e.g. "sony" in lower
        // case.
        vendorNames["XiaoMi"] = "小米"// Xiao mi communications Co
        vendorNames["Apple"] = "苹果"// Apple, Inc.
        vendorNames["HuaWei"] = "华为"//Huawei
        vendorNames["MeiZu"] = "魅族"//Meizu Technology Co, Ltd
        vendorNames["SamSung"] = "三星"//Samsung
        vendorNames["sony"] = "索尼"//Sony Corporation
        vendorNames["Smartisan"] = "锤子手机"//Smartisan T. 锤子手机
        vendorNames["OnePlus"] = "一加手机"//OnePlus Technology Co，一加手机
        vendorNames["Nubia"] = "努比亚"//Nubia，努比亚
        vendorNames["Honor"] = "荣耀"//Honor
        vendorNames["BlackShark"] = "黑鲨"//Black shark
        vendorNames["Dell"] = "戴尔"//戴尔
        vendorNames["ASUSTek"] = "华硕"//华硕 ASUSTek Computer Inc.
        vendorNames["Lenovo"] = "联想"//联想 Lenovo (Beijing) Limited
        vendorNames["Hewlett"] = "惠普"//惠普 Hewlett Packard
        vendorNames["Unknown"] = "未知设备"
    }

    fun loadMacData() {
        // Loading starts only while the map is empty. Both jobs run in the background, so a lookup
        // right after this call may still find nothing.
        if (macInfoMap.isEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                loadMacFile()
            }
            GlobalScope.launch(Dispatchers.IO) {
                fillVendorNames()
            }
        }
    }
}
