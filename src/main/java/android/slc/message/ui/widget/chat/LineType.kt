/*
 * Names two chart styles: a line graph and a bar chart.
 */
package android.slc.message.ui.widget.chat

enum class LineType{
    LINE_GRAPH,
    BAR_CHART
}
