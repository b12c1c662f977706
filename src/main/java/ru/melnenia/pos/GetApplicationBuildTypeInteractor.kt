/*
 * Reports the build type; execute returns RELEASE on every call and takes no inputs.
 */
package ru.melnenia.pos

import ru.melnenia.core.CoreApp

class GetApplicationBuildTypeInteractor {
    
    fun execute(): CoreApp.BuildType {
        return CoreApp.BuildType.RELEASE
    }
}
