/*
 * Describes one emoji group: a title, an icon image and the list of its entries, with every field
 * defaulting to empty.
 */
package android.slc.message.model.entity

import java.util.ArrayList

class EmoIconModel {

     var title:String?=""

     var img:String?=""

     var dataList:ArrayList<String> = arrayListOf()

     constructor(title:String?="",img:String?="",dataList:ArrayList<String> = arrayListOf()){
          this.title=title
          this.img=img
          this.dataList = dataList
     }
}
