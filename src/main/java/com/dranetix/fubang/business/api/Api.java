/*
 * Service interface whose base address is read from string resources when the interface
 * initializes.
 */
package com.dranetix.fubang.business.api;

import com.dranetix.fubang.MyApplication;
import com.dranetix.fubang.R;

public interface Api {
     String	RELEASE_URL					=	MyApplication.getContext().getString(R.string.release_url);					//正式环境
}
