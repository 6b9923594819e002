package com.lormelix.basic.widget
