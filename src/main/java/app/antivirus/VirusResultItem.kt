package app.antivirus

import androidx.annotation.DrawableRes

/**
 * A row of the virus scan result list: its background and the risk name.
 */
data class VirusResultItem(@DrawableRes val resId: Int, val name: String)
