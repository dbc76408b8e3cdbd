package com.dranetix.fubang.business.api;

public interface Api {
     /**
      * Base address used by ApiService when it creates the shared Api proxy.
      */
     String	RELEASE_URL					=	"";					//正式环境
}
